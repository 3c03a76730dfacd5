/*
 * Builds the right hit area that PagerGestureMapper tests taps against, as a closed path: the full
 * right edge, then an inner edge moved left by the horizontal inset and shortened at both ends by
 * the vertical inset.
 */
package o

import android.graphics.Path
import android.graphics.RectF

// Trapezoid along the right edge of the bounds.
internal class RightEdgeRegion(rect: RectF) : EdgeRegion(rect) {
    init {
        val path = Path().apply {
            moveTo(rect.right, rect.top)
            lineTo(rect.right, rect.bottom)
            lineTo(rect.right - horizontalInset(), rect.bottom - verticalInset())
            lineTo(rect.right - horizontalInset(), rect.top + verticalInset())
            close()
        }
        setPath(path, computeBounds(path))
    }
}
