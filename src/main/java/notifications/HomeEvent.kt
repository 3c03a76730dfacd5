package notifications

/** What the user did on the home screen, as the view model records it. */
sealed class HomeEvent {
    sealed class Header : HomeEvent() {
        object InboxClick : Header()

        object HeaderClick : Header()

        object ProgressClick : Header()
    }
}
