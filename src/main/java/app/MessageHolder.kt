/*
 * Shows an error code and message in a notification view as a section whose action asks the host
 * to refresh; the section anchors as MY_REWARDS.
 */
package app

class MessageHolder(host: SectionHost, errorNotificationCode: Int, errorNotificationMessage: String) : Section(host) {

    private val type = SectionType.MY_REWARDS

    init {
        // Without a context, no view is created or set.
        host.getContext()?.let { context ->
            val notificationView = NotificationView(context)
            notificationView.setViewData(errorNotificationCode, errorNotificationMessage)
            notificationView.setOnActionListener {
                // Asks the screen to reload.
                host.refreshCallback()
            }
            setView(notificationView)
        }
    }

    override fun anchor() = type

    override fun detach() {
        // no-op
    }
}
