package notifications

import o.AnalyticsEvent

/** What the user did on the home screen, as the view model tracks it. */
sealed class HomeEvent(name: String) : AnalyticsEvent(name) {
    sealed class Header(name: String) : HomeEvent(name) {
        object InboxClick : Header("home_inbox_click")

        object HeaderClick : Header("home_header_click")

        object ProgressClick : Header("home_progress_click")
    }
}
