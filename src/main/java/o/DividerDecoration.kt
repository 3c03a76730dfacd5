/*
 * Draws a divider drawable beneath each RecyclerView child except the last, spanning the parent's
 * width inside its horizontal padding. The drawable is loaded once at construction and reused for
 * every child on every draw pass, with its bounds reset each time.
 */
package o

import androidx.recyclerview.widget.RecyclerView
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable

class DividerDecoration    constructor(context: Context, resId: Int) : RecyclerView.ItemDecoration() {

    /**
     * Construction throws if the resource yields no drawable, so resId must resolve.
     */
    private val drawable: Drawable = Toolbar.getDrawable(context, resId )!!



    override fun onDraw(c: Canvas, parent: RecyclerView) {
        // The static counters are updated but never affect what is drawn.
        val start = counterA + 7
        counterB = start % 128
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val childCount = parent.childCount
        // The loop stops one short of childCount so no divider follows the last visible child;
        // with zero or one child it draws nothing.
        for (i in 0 until childCount - 1) {
            val step = counterB + 31
            counterA = step % 128
            val n = step % 2
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The divider starts below the child's bottom margin and is as tall as the drawable,
            // e.g. bottom 200, margin 8, intrinsic height 2 gives 208 to 210.
            val top = child.bottom + params.bottomMargin
            val bottom = top + drawable.intrinsicHeight
            drawable.setBounds(left, top, right, bottom)
            drawable.draw(c)
        }
    }

    companion object {
        private var counterA = 0
        private var counterB = 1
    }
}
