package shared

import android.os.Build
import android.view.View
import common.AppLog

/** Notes in the app's log which screen the user opened. */
object ScreenTracker {
    fun trackScreen(screenName: String) {
        AppLog.info("Screen: %s", screenName)
    }

    /** Keeps [view] (it shows personal data) out of autofill and of what the system may capture of the screen. */
    fun excludeView(view: View) {
        view.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            view.importantForContentCapture = View.IMPORTANT_FOR_CONTENT_CAPTURE_NO_EXCLUDE_DESCENDANTS
        }
    }
}
