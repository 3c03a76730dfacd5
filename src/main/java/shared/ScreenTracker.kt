package shared

import common.AppLog

/** Notes in the app's log which screen the user opened. */
object ScreenTracker {
    fun trackScreen(screenName: String) {
        AppLog.info("Screen: %s", screenName)
    }
}
