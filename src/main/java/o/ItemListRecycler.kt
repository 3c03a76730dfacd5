package o

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** The list of a spinner's popup: one row per item, scrolled to the selected one. */
class ItemListRecycler @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    fun <ITEM : Stateful<*>> bind(adapter: StatefulItemAdapter<ITEM>, items: List<ITEM>) {
        layoutManager = LinearLayoutManager(context)
        adapter.replaceItems(items)
        this.adapter = adapter
    }

    /** -1 (nothing selected) leaves the list at its top. */
    fun stateIndex(index: Int) {
        if (index >= 0) scrollToPosition(index)
    }
}
