/*
 * Sets a touch listener on every child of the strip's first child view, but only when shouldBlock
 * returns true; handleTouch reports every touch as consumed.
 */
package o

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

object TouchBlocker {
    fun installTouchBlocker(configuration: TabStrip, shouldBlock: () -> Boolean) {
        // The predicate is read once, at install time.
        if (!shouldBlock()) {
            return
        }

        for (view in (configuration.getChildAt(0)!! as ViewGroup).children) {
            view.setOnTouchListener(ViewTouchListener2())
        }
    }

    @JvmStatic
    fun handleTouch(v: View, event: MotionEvent): Boolean {
        return consumeTouch(v, event)
    }

    // Every touch event is consumed
    private fun consumeTouch(v: View, event: MotionEvent): Boolean {
        return true
    }
}
