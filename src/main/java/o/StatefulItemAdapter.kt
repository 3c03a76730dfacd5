/*
 * A RecyclerView adapter that inflates the same layout for every row and ignores viewType. It
 * hands the row view and its item to the onBind callback, then sets the row's click listener to
 * call onClick.
 */
package o

import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class StatefulItemAdapter<ITEM: Stateful<*>>(private val layoutId: Int,
                              private val onBind: (View, ITEM) -> Unit,
                              private val onClick: (item: ITEM) -> Unit,
                              items: List<ITEM> = emptyList()) :
    ListAdapter2<ITEM, RecyclerView.ViewHolder>(items) {

    class ItemHolder<ITEM: Stateful<*>>(itemView: View, private val onClick: ((item: ITEM) -> Unit)?):
        RecyclerView.ViewHolder(itemView) {

        fun bind(item: ITEM) {
            // Asks the row to re-measure, since onBind has just changed its content.
            itemView.requestLayout()
            itemView.setOnClickListener { onClick?.invoke(item) }
        }
    }

    /**
     * The cast holds because createHolder is the only source of holders and it always returns an
     * ItemHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        bindItem(holder as ItemHolder<ITEM>, position)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = createHolder(parent, viewType)

    fun createHolder(parent: ViewGroup, viewType: Int): ItemHolder<ITEM> {
        val v = LayoutInflater.from(parent.context)
            .inflate(layoutId, parent, false)
        // Return a new holder instance
        return ItemHolder(v, onClick)
    }

    fun bindItem(holder: ItemHolder<ITEM>, position: Int) {
        // The caller's onBind runs before the click listener is attached.
        onBind(holder.itemView, getItem(position))
        holder.bind(getItem(position))
    }
}
