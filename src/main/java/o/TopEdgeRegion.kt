package o

import android.graphics.Path
import android.graphics.RectF

// Trapezoid along the top edge of the bounds.
internal class TopEdgeRegion(rect: RectF) : EdgeRegion(rect) {
    /**
     * Inner edge is shorter than the top edge by twice the horizontal inset, giving a trapezoid.
     */
    init {
        val path = Path().apply {
            moveTo(rect.left, rect.top)
            lineTo(rect.right, rect.top)
            lineTo(rect.right - horizontalInset(), rect.top + verticalInset())
            lineTo(rect.left + horizontalInset(), rect.top + verticalInset())
            close()
        }
        setPath(path, computeBounds(path))
    }
}
