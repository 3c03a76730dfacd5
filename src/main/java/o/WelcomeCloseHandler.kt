package o

import android.app.Activity
import android.content.Context

/** What closing the welcome screen does: the app goes on without a signed-in user. */
interface WelcomeCloseHandler {
    fun close(activity: Activity)
}

/** Closing the welcome screen goes on to the main screen as a guest; the welcome screen ends. */
class GuestCloseHandler(private val launchMainActivity: (Context) -> Unit) : WelcomeCloseHandler {
    override fun close(activity: Activity) {
        launchMainActivity(activity)
        activity.finish()
    }
}
