package app

/**
 * Shows an error notification whose action retries loading the whole screen.
 */
class MessageHolder(host: SectionHost, errorNotificationCode: Int, errorNotificationMessage: String) : Section(host) {

    private val type = SectionType.MY_REWARDS

    init {
        // Without a context no content view is set, so the section stays empty.
        host.context?.let { context ->
            val notificationView = NotificationView(context)
            notificationView.setViewData(errorNotificationCode, errorNotificationMessage)
            notificationView.setOnActionListener {
                // Switches to the initial loading state first, then reloads.
                host.setState(ScreenState.Loading.Initial)
                host.reload()
            }
            setContentView(notificationView)
        }
    }

    override fun getType() = type

    override fun release() {
        // no-op
    }
}
