package o

import android.app.Activity
import android.content.pm.ActivityInfo

/** Window set-up every screen gets when it is created: the app runs in portrait only. */
fun setupActivity(activity: Activity) {
    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
}
