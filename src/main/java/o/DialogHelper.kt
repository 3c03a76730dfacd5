/*
 * Colors a dialog window's background with a two-layer drawable: an empty GradientDrawable under a
 * rectangle of the resolved color, whose top inset is the display height in pixels. A dialog
 * without a window is left unchanged.
 */
package o

import android.app.Dialog
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.DisplayMetrics

object DialogHelper {
    fun setDialogBackgroundColor(dialog: Dialog, color: Int) {
        val w = dialog.window ?: return

        val c = ContextHelper.getColor(dialog.context, color)
        val metrics = DisplayMetrics()
        w.windowManager.apply { defaultDisplay.getMetrics(metrics) }
        val backgroundColor = GradientDrawable()
        val statusBarPadding = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(c)
        }
        val layerDrawable: LayerDrawable =
            LayerDrawable(arrayOf(backgroundColor, statusBarPadding))
        layerDrawable.setLayerInsetTop(1, metrics.heightPixels)
        w.setBackgroundDrawable(layerDrawable)
    }
}
