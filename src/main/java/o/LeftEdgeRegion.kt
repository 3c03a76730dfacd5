/*
 * Builds the left hit area that PagerGestureMapper tests taps against, as a closed path: the full
 * left edge, then an inner edge moved right by the horizontal inset and shortened at both ends by
 * the vertical inset.
 */
package o

import android.graphics.Path
import android.graphics.RectF

// Trapezoid along the left edge of the bounds.
internal class LeftEdgeRegion(rect: RectF) : EdgeRegion(rect) {
    init {
        val path = Path().apply {
            moveTo(rect.left, rect.top)
            lineTo(rect.left, rect.bottom)
            lineTo(rect.left + horizontalInset(), rect.bottom - verticalInset())
            lineTo(rect.left + horizontalInset(), rect.top + verticalInset())
            close()
        }
        setPath(path, computeBounds(path))
    }
}
