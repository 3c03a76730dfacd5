/*
 * Converts sizes using the system display metrics and truncates toward zero: at density 2.75,
 * dpToPx(10) is 27, and at 480 dpi, scaleByDensityDpi(10) is 30.
 */
package o

import android.content.res.Resources
import android.util.DisplayMetrics

object DensityHelper {
    fun dpToPx(dp: Int): Int =
        (dp * Resources.getSystem().displayMetrics.density).toInt()

    fun scaleByDensityDpi(i: Int): Int {
        return (i * (Resources.getSystem().displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat())).toInt()
    }
}
