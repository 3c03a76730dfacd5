/*
 * Adds right-side spacing to every RecyclerView item except the last.
 */
package app

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

@Suppress("MagicNumber")
class ItemSpacingDecoration(
    private val rightEdge: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        rect: Rect,
        view: View,
        parent: RecyclerView,
        viewCounter: RecyclerView.State
    ) {
        // The counter updates have no effect on the offsets.
        val callStep = branchCounter + 15
        callCounter = callStep % 128
        val callParity = callStep % 2
        // This throws when the RecyclerView has no adapter. With 5 items, positions 0 to 3 get the
        // spacing and position 4 gets none.
        if (if (parent.getChildAdapterPosition(view) == parent.adapter!!.getItemCount() - 1) false else true) {
            val branchStep = callCounter + 107
            branchCounter = branchStep % 128
            val branchParity = branchStep % 2
            // RecyclerView applies this value as a right inset, in pixels.
            rect.right = rightEdge
        }
    }
    companion object {
        @JvmStatic
        private var callCounter: Int = 0
        @JvmStatic
        private var branchCounter: Int = 1
    }
}
