/*
 * Draws a row of page dots centered under a RecyclerView and reserves space for it below each
 * item. onDraw sizes the row from the adapter's item count, paints every dot in the inactive
 * color, then repaints the dot at the first visible position in the active color. One Paint is
 * shared and recolored before each pass, so the inactive pass must come first for the active dot
 * to stay on top.
 */
package o

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager

class DotIndicatorDecoration(
    private val activeColor: Int,
    private val inactiveColor: Int,
    radius: Int,
    private val offset: Int
) : RecyclerView.ItemDecoration() {

    /**
     * Dot radius in pixels; each dot takes twice this plus dotSpacing.
     */
    private var stateIndex = radius.toFloat()
    private val dotsHeight = DensityHelper.dpToPx(DEFAULT_HEIGHT)
    private val dotSpacing = DensityHelper.dpToPx(DOT_SPACING)
    private val paint = Paint()
    private var activeIndex = RecyclerView.NO_POSITION

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (state.itemCount <= 0) return
        super.onDraw(c, parent, state)

        val adapter = parent.adapter!!
        val dotsCount = adapter.itemCount

        // Example: radius 4, spacing 8, 3 dots gives (8 + 8) * 3 = 48; on a 200 px wide list with
        // offset 0 the row starts at 76, so centers fall at 80, 96 and 112.
        val totalLength = ((stateIndex * 2 + dotSpacing) * dotsCount)
        val paddingOffset = (parent.width - totalLength + offset) / 2.0f

        // Centers the dots vertically in the bottom band reserved by getItemOffsets.
        val dotOffset = parent.height - dotsHeight / 2f

        drawInactiveDots(c, paddingOffset, dotOffset, dotsCount)

        // Linear managers get no fallback, so NO_POSITION there skips the active dot.
        val activePosition: Int? = when (val layoutManager = parent.layoutManager) {
            is LinearLayoutManager -> layoutManager.findFirstVisibleItemPosition()
            // Falls back to the last known position when no item is reported
            is FlexboxLayoutManager -> layoutManager.findFirstVisibleItemPosition().takeIf { it != RecyclerView.NO_POSITION }
                ?.also { activeIndex = it } ?: activeIndex
            else -> null
        }

        if (activePosition == null || activePosition == RecyclerView.NO_POSITION) {
            return
        }

        drawActiveDot(c, paddingOffset, dotOffset, activePosition)
    }

    private fun drawInactiveDots(
        canvas: Canvas,
        paddingOffset: Float,
        dotsOffset: Float,
        dotsCount: Int
    ) {
        var xPos = paddingOffset + stateIndex
        paint.color = inactiveColor
        val dotsDiameter = stateIndex * 2

        var i = 0
        while (i < dotsCount) {
            canvas.drawCircle(
                xPos, dotsOffset, stateIndex, paint
            )
            xPos += dotsDiameter + dotSpacing
            i++
        }
    }

    private fun drawActiveDot(
        canvas: Canvas,
        paddingOffset: Float,
        dotOffset: Float,
        position: Int
    ) {
        val dotsDiameter = stateIndex * 2
        val offset = dotsDiameter + dotSpacing
        paint.color = activeColor
        canvas.drawCircle(
            paddingOffset + stateIndex + (offset * position), dotOffset, stateIndex, paint
        )
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Every item gets this bottom inset, leaving room for the dots.
        outRect.bottom = dotsHeight
    }

    companion object {
        private const val DEFAULT_HEIGHT = 25
        private const val DOT_SPACING = 4
    }
}
