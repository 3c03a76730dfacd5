package o

import android.content.Context
import android.util.DisplayMetrics

/**
 * Scales given value by current device's DPI.
 *
 * @param context [Context]
 * @param value value to be scaled
 * @return scaled value
 */
fun scaleByDensity(context: Context, value: Float) = value * (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
