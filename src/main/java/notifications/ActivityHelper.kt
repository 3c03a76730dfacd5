package notifications

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** Window set-up of the full-screen screens. */
object ActivityHelper {
    /** A transparent status bar, so the screen's own background shows behind it. */
    fun setStatusBarColor2(activity: Activity) {
        activity.window.statusBarColor = Color.TRANSPARENT
    }

    /** Keeps the screen from dimming while the activity's window is shown. */
    fun keepScreenOn(activity: Activity) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /** Lays the content out behind the status bar. */
    @Suppress("DEPRECATION")
    fun setFullscreenFlags(activity: Activity) {
        activity.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    /** Dark status-bar icons, for screens with a light background behind the status bar. */
    @Suppress("DEPRECATION")
    fun setLightStatusBar(activity: Activity) {
        val decorView = activity.window.decorView
        decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /** Draws the screen edge to edge, behind a transparent status bar. */
    fun setStatusBarColor(activity: Activity, @ColorRes colorRes: Int) {
        activity.window.statusBarColor = ContextCompat.getColor(activity, colorRes)
    }

    fun setNavigationBarColor(activity: Activity, @ColorRes colorRes: Int) {
        activity.window.navigationBarColor = ContextCompat.getColor(activity, colorRes)
    }

    fun setupWindow(activity: Activity) = setFullscreenFlags(activity).also { setStatusBarColor2(activity) }

    /** Pads the content by the system bars, so the screen drawn behind them stays clear of them. */
    fun applyWindowInsets(activity: Activity) = activity.findViewById<View>(android.R.id.content)
        ?.setOnApplyWindowInsetsListener { view, insets ->
            @Suppress("DEPRECATION")
            view.setPadding(0, insets.systemWindowInsetTop, 0, insets.systemWindowInsetBottom)
            insets
        }
}
