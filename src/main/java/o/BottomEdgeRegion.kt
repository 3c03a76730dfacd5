/*
 * Builds the bottom hit area that PagerGestureMapper tests taps against, as a closed path: the
 * full bottom edge, then an inner edge raised by the vertical inset and shortened at both ends by
 * the horizontal inset.
 */
package o

import android.graphics.Path
import android.graphics.RectF

// Trapezoid along the bottom edge of the bounds.
internal class BottomEdgeRegion(rect: RectF) : EdgeRegion(rect) {
    init {
        val path = Path().apply {
            moveTo(rect.left, rect.bottom)
            lineTo(rect.right, rect.bottom)
            lineTo(rect.right - horizontalInset(), rect.bottom - verticalInset())
            lineTo(rect.left + horizontalInset(), rect.bottom - verticalInset())
            close()
        }
        setPath(path, computeBounds(path))
    }
}
