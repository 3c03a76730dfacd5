/*
 * Turns touch events on a PagerView into GestureAction callbacks. handleTouch passes each event to
 * a platform GestureDetector, which calls back into this listener. A PagerGestureMapper turns taps
 * into edge sides and flings into swipe directions. Long presses become a Hold press, followed by
 * a release on the next up event. A layout listener refreshes the mapper so the hit areas follow
 * the view's size and layout direction.
 */
package o

import android.view.GestureDetector
import android.view.MotionEvent

class PagerGestureDetector(
    dragged: PagerView,
    private val callback: (GestureAction) -> Unit
) : GestureDetector.SimpleOnGestureListener() {
    private val detector: GestureDetector
    private val mapper: PagerGestureMapper
    private var longPressed: Boolean = false

    init {
        mapper = PagerGestureMapper(bounds(dragged), isRtl(dragged))
        detector = GestureDetector(dragged.context, this)

        dragged.addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
            mapper.update(bounds(view), isRtl(view))
        }
    }

    override fun onDown(event: MotionEvent): Boolean = true

    override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
        mapper.regionsAt(event.x, event.y)?.map { GestureAction.TapAction(it) }?.forEach(callback)
        return true
    }

    override fun onLongPress(event: MotionEvent) {
        longPressed = true
        callback(GestureAction.Hold(GestureAction.Hold.Action.PRESS))
    }

    override fun onFling(
        first: MotionEvent?,
        second: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        // A null first event ends the fling with no callback, but the early return still reports
        // the event as handled.
        mapper.mapSwipe(first ?: return true, second, velocityX, velocityY)?.let { GestureAction.Swipe(it) }
            ?.let(callback::invoke)
        return true
    }

    fun handleTouch(event: MotionEvent) {
        detector.onTouchEvent(event)
        // This check runs after the detector, so the up event that ends a long press also produces
        // RELEASE. Clearing the flag makes sure RELEASE is sent only once for each PRESS.
        if (longPressed && event.isActionUp()) {
            longPressed = false
            callback(GestureAction.Hold(GestureAction.Hold.Action.RELEASE))
        }
    }
}
