/*
 * Maps touch points onto four edge regions of a rectangle, and flings onto vertical swipe
 * directions. The regions are built from the stored bounds. update rebuilds them only when the
 * bounds or the layout direction change. regionsAt tests top and bottom before the sides, so where
 * regions overlap the result is TOP or BOTTOM. mapSwipe rejects multi-touch and short drags, then
 * classifies the angle of the drag.
 */
package o

import android.graphics.RectF
import android.view.MotionEvent
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.pow

/**
 * stateIndex holds the bounds rectangle that all four regions are built from.
 */
class PagerGestureMapper(private var stateIndex: RectF, private var isRtl: Boolean) {
    private var topRegion = TopEdgeRegion(stateIndex)
    private var bottomRegion = BottomEdgeRegion(stateIndex)
    private var leftRegion = LeftEdgeRegion(stateIndex)
    private var rightRegion = RightEdgeRegion(stateIndex)

    fun update(bounds: RectF, isRtl: Boolean) {
        // Returning early when nothing has changed avoids rebuilding four paths on every layout
        // pass.
        if (stateIndex == bounds && isRtl == this.isRtl) return
        stateIndex = bounds
        this.isRtl = isRtl
        topRegion = TopEdgeRegion(stateIndex)
        bottomRegion = BottomEdgeRegion(stateIndex)
        leftRegion = LeftEdgeRegion(stateIndex)
        rightRegion = RightEdgeRegion(stateIndex)
    }

    fun regionsAt(x: Float, y: Float): List<EdgeSide>? {
        // Coordinates are truncated before the hit test, so 10.9 is tested as 10.
        val px = x.toInt()
        val py = y.toInt()
        return when {
            topRegion.contains(px, py) -> listOf(EdgeSide.TOP)
            bottomRegion.contains(px, py) -> listOf(EdgeSide.BOTTOM)
            // The left edge is START in left-to-right layout and END in right-to-left, so callers
            // get both a physical and a relative side.
            leftRegion.contains(px, py) -> listOf(EdgeSide.LEFT, if (isRtl) EdgeSide.END else EdgeSide.START)
            rightRegion.contains(px, py) -> listOf(EdgeSide.RIGHT, if (isRtl) EdgeSide.START else EdgeSide.END)
            else -> null
        }
    }

    fun mapSwipe(first: MotionEvent, second: MotionEvent, velocityX: Float, velocityY: Float): SwipeDirection? {
        common.AppLog.debug("PagerGestureMapper - mapSwipe: $first, $second, $velocityX, $velocityY")
        if (first.pointerCount > 1 || second.pointerCount > 1) return null
        val px0 = first.x
        val py0 = first.y
        val px1 = second.x
        val py1 = second.y
        // A drag shorter than 120 between the down event and the final event is not a swipe,
        // whatever its velocity.
        if (distance(px0, py0, px1, py1) < 120.0) return null
        val direction = angle(px0, py0, px1, py1)
        return if (direction in upRange) {
            SwipeDirection.UP
        } else if (direction in downRange) {
            SwipeDirection.DOWN
        } else {
            null
        }
    }

    // Swipe angle in degrees within [0, 360); screen y grows downward, so 90 is up and 270 is down.
    private fun angle(p0x: Float, p0y: Float, p1x: Float, p1y: Float): Double {
        // Worked example: a drag straight up has a positive negated dy and dx of 0, so rad is π/2.
        // Then (π/2 + π) gives 270 degrees, adding 180 gives 450, and 450 % 360 is 90, which is
        // UP.
        val rad = atan2((p0y - p1y).toDouble(), (p1x - p0x).toDouble()).toFloat()
        return ((rad + PI) * 180 / PI + 180) % 360
    }

    private fun distance(p0x: Float, p0y: Float, p1x: Float, p1y: Float): Double {
        return kotlin.math.sqrt(((p1x - p0x).pow(2f) + (p1y - p0y).pow(2f)).toDouble())
    }

    companion object {
        /**
         * Each range covers 15 degrees either side, so 75 to 105 counts as UP and 255 to 285 as
         * DOWN. Any other angle gives no swipe.
         */
        private val upRange = (90 - 15).toDouble()..(90 + 15).toDouble()
        private val downRange = (270 - 15).toDouble()..(270 + 15).toDouble()
    }
}
