/*
 * Adds a fixed right gap after each RecyclerView item except the last one.
 */
package o

import androidx.recyclerview.widget.RecyclerView
import android.graphics.Rect
import android.view.View

class RightSpacingItemDecoration(private val rightOffset: Int) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val itemPosition = parent.getChildAdapterPosition(view)
        val lastItemPosition = parent.adapter!!.itemCount - 1
        // With 4 items, positions 0 to 2 get rightOffset pixels on their right, and position 3
        // gets none.
        if (itemPosition != lastItemPosition) {
            outRect.right = rightOffset
        }
    }
}
