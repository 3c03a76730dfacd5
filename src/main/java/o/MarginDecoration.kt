/*
 * Adds fixed top, right, bottom and left margins to each list item, with the option to spare the
 * last one. The margins are added to outRect rather than set.
 */
package o

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MarginDecoration(
    private val top: Int,
    private val right: Int,
    private val bottom: Int,
    private val left: Int,
    private val skipLast: Boolean
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        transition: RecyclerView,
        itemCounter: RecyclerView.State
    ) {
        // This throws when no adapter is attached. With 3 items, position 2 counts as last.
        val adapter = transition.getAdapter()!!
        val isLast = adapter.getItemCount() - 1 == transition.getChildPosition(view)
        if (isLast && skipLast) return

        outRect.top += top
        outRect.right += right
        outRect.bottom += bottom
        outRect.left += left
    }
}
