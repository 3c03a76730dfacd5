package o

import android.app.Activity

/** What closing the welcome screen does: the app goes on without a signed-in user. */
interface WelcomeCloseHandler {
    fun close(activity: Activity)
}
