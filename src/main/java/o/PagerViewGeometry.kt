package o

import android.graphics.RectF
import android.view.MotionEvent
import android.view.View

/** The view a [PagerGestureDetector] listens on; the detector uses only what every view has. */
typealias PagerView = View

/** The view's own bounds in its local coordinates, the space its touch events report. */
internal fun bounds(view: View): RectF = RectF(0f, 0f, view.width.toFloat(), view.height.toFloat())

internal fun isRtl(view: View): Boolean = view.layoutDirection == View.LAYOUT_DIRECTION_RTL

internal fun MotionEvent.isActionUp(): Boolean = actionMasked == MotionEvent.ACTION_UP
