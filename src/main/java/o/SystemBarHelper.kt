/*
 * Adjusts an Activity window's system bars: layout flags, bar colors, light-appearance switches
 * and autofill exclusion. It also reads a typed Parcelable extra. Colors arrive as resource ids
 * and are resolved before they are set on the window.
 */
package o

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.view.WindowManager
import androidx.core.os.BundleCompat as ParcelableReader
import kotlin.reflect.KClass

object SystemBarHelper {

    fun setFullscreenFlags(activity: Activity) {
        val window = activity.window
        val decorView = window.decorView

        // ORs the new flags into the current ones, so flags set earlier stay in place.
        decorView.systemUiVisibility =
            decorView.systemUiVisibility or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    fun setImmersiveFlags(activity: Activity) {
        val window = activity.window
        val decorView = window.decorView

        decorView.systemUiVisibility =
            decorView.systemUiVisibility or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
    }

    fun setStatusBarColor(activity: Activity, color: Int = R.color.icon_24) {
        // Pairs the default color with isAppearanceLightStatusBars set to false; resetStatusBar
        // pairs true with R.color.videoLoading.
        SystemBarsAppearance(activity.window, activity.window.decorView).isAppearanceLightStatusBars = false
        activity.window.statusBarColor = Toolbar.getColor(activity, color)
    }

    fun resetStatusBar(activity: Activity) {
        SystemBarsAppearance(activity.window, activity.window.decorView).isAppearanceLightStatusBars = true
        activity.window.statusBarColor = Toolbar.getColor(activity, R.color.videoLoading)
    }

    fun resetSystemBars(activity: Activity) {
        // Resets the status bar first, then turns on the light navigation-bar appearance.
        resetStatusBar(activity)
        setLightBars(activity)
    }

    fun setStatusBarColorFromResource(activity: Activity, color: Int) {
        val window = activity.window
        window.statusBarColor = ContextHelper.getColor(activity, color)
    }

    fun setNavigationBarColor(activity: Activity, color: Int) {
        val window = activity.window
        // The window must draw system bar backgrounds for navigationBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.navigationBarColor = ContextHelper.getColor(activity, color)
    }

    fun setLightBars(activity: Activity) {
        val wic = SystemBarsAppearance(activity.window, activity.window.decorView)
        wic.isAppearanceLightNavigationBars = true
    }

    fun setNoAutofill(activity: Activity?) {
        // Each step is null-safe, so a missing activity, window or decor view does nothing;
        // descendants are excluded from autofill as well.
        activity?.window?.decorView?.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS)
    }

    /**
     * Reads the Parcelable extra stored under [key] as an instance of [clazz].
     */
    fun <T : Parcelable> getParcelableExtra(intent: Intent?, key: String, clazz: KClass<T>): T? {
        // A null intent, or one without extras, returns null before the lookup.
        val extras = intent?.extras ?: return null
        return ParcelableReader.getParcelable(extras, key, clazz.java)
    }
}
