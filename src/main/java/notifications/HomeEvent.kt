package notifications

import o.AnalyticsEvent

/** What the user did on the home screen, as the view model tracks it. */
sealed class HomeEvent(name: String, params: List<Pair<String, Any>> = emptyList()) : AnalyticsEvent(name, params) {
    sealed class Header(name: String) : HomeEvent(name) {
        object InboxClick : Header("home_inbox_click")

        object HeaderClick : Header("home_header_click")

        object ProgressClick : Header("home_progress_click")
    }

    // What the dashboard's cards report.
    object Icon {
        object Clicked : HomeEvent("home_birthday_click")
    }

    object Action {
        object Clicked : HomeEvent("home_green_status_click")
    }

    object Marker {
        object Clicked : HomeEvent("home_store_click")
    }

    object Panel {
        object Dismissed : HomeEvent("home_gold_status_dismissed")
    }

    object Navigation {
        object GetStarted : HomeEvent("home_lets_get_started_click")
    }

    object Analytics {
        /** Another analytics event, tracked as it is. */
        class Track(event: AnalyticsEvent) : HomeEvent(event.name, event.params)
    }
}
