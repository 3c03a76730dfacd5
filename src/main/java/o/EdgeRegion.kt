package o

import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Region

/**
 * Hit region along one edge of [rect]. Subclasses trace a trapezoid whose inner edge sits
 * [horizontalInset] in from the left/right sides and [verticalInset] in from the top/bottom, so the
 * four edge regions meet at their corners and leave the centre of the bounds uncovered.
 */
internal abstract class EdgeRegion(private val rect: RectF) : Region() {

    // The side regions reach a third of the way in from each side.
    fun horizontalInset(): Float = rect.width() / 3f

    fun verticalInset(): Float = rect.height() / 3f

    // Clip for setPath: the path's bounds rounded outward so no edge pixel is lost.
    fun computeBounds(path: Path): Region {
        val bounds = RectF()
        path.computeBounds(bounds, true)
        val clip = Rect()
        bounds.roundOut(clip)
        return Region(clip)
    }
}
