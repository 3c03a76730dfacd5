package o

import android.content.Context
import android.util.DisplayMetrics

/**
 * Base of the display scales (see [DensityScale]): each tells the value of one dpi for the
 * display's metrics.
 */
abstract class DisplayScaleBase(context: Context) {

    abstract fun valuePerDpi(metrics: DisplayMetrics): Float
}
