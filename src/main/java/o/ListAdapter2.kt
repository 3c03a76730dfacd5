/*
 * Keeps its own mutable copy of the given items for a RecyclerView, and replaceItems swaps in a
 * whole new list and reports a full data change.
 */
package o

import androidx.recyclerview.widget.RecyclerView

abstract class ListAdapter2<T : Any, VH : RecyclerView.ViewHolder>(
    items: List<T>
) : RecyclerView.Adapter<VH>() {

    private val items = items.toMutableList()

    override fun getItemCount() = items.size

    fun getItem(position: Int): T = items[position]

    fun replaceItems(items: List<T>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }
}
