/*
 * Binds a fixed list of ListItem values to rows built from ItemRowBinding, one row per item.
 */
package app

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView as RecyclerList

class ItemListAdapter(private val items: List<ListItem>) :
    RecyclerList.Adapter<ItemListAdapter.ItemViewHolder>() {

    /**
     * Keeps the binding so rebinding a recycled row only updates its label.
     */
    inner class ItemViewHolder(private val binding: ItemRowBinding) : RecyclerList.ViewHolder(binding.root) {
        fun bindItem(item: ListItem) {
            // The item formats its own string with the row's context.
            binding.label.text = item.getString(itemView.context)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            ItemRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // The list is never changed here, so every position below getItemCount is valid.
        holder.bindItem(items[position])
    }

    override fun getItemCount(): Int = items.size
}
