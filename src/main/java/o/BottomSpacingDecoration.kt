/*
 * Adds bottom spacing only below the list's last item, and other items keep the base decoration's
 * offsets.
 */
package o

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView as ItemListView

class BottomSpacingDecoration(
    private val bottomSpacing: Int
) : ItemListView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        transition: ItemListView,
        itemCounter: ItemListView.State
    ) {
        super.getItemOffsets(outRect, view, transition, itemCounter)

        val totalItemCount = itemCounter.getItemCount()
        val position = transition.getChildAdapterPosition(view)

        // With 5 items, only position 4 matches. An unbound view's -1 position or an empty list
        // never matches.
        if (totalItemCount > 0 && position == totalItemCount - 1)
            outRect.set(0, 0, 0, bottomSpacing)
    }
}
