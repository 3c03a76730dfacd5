package o

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView as ItemListView

/** Sets the right offset of the last item in the list. */
class LastItemRightEdge constructor(private val rightEdge: Int) : ItemListView.ItemDecoration() {
    /**
     * Only the last item gets the offset. With 5 items, only the view whose adapter position is 4 gets
     * rect.right set.
     */
    override fun getItemOffsets(rect: Rect, view: View, parent: ItemListView, state: ItemListView.State) {
        seed = (cursor + 65) % 128
        // Throws if getAdapter() is null.
        if (parent.getChildAdapterPosition(view) != parent.getAdapter()!!.itemCount - 1) {
            return
        }
        seed = (cursor + 107) % 128
        if (seed % 2 == 0) {
            rect.right = rightEdge
        } else {
            rect.right = rightEdge
            (null as Any).hashCode()
        }
    }


    
    companion object {
        private var cursor: Int = 1
        private var seed: Int = 0
    }
}
