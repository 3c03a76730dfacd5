/*
 * Gives its base class one divided by the display's density dpi, e.g. 1/320 for 320 dpi.
 */
package o

import android.content.Context
import android.util.DisplayMetrics

class DensityScale internal constructor(
    context: Context
) : DisplayScaleBase(context) {

    private val scale = 1f

    override fun valuePerDpi(
        metrics: DisplayMetrics
    ): Float {
        return scale / metrics.densityDpi
    }
}
