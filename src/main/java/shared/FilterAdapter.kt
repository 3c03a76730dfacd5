/*
 * Shows each FilterItem as a chip in a RecyclerView. A tap flips that item's isSelected in place,
 * so the list passed in holds the selection the caller reads back. refresh turns every item off
 * and redraws all rows.
 */
package shared

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** The filter dialog's chips: a tap turns a filter on or off. */
class FilterAdapter(context: Context, private val items: List<FilterItem>) : RecyclerView.Adapter<FilterAdapter.Holder>() {

    private val inflater = LayoutInflater.from(context)

    class Holder(val binding: ItemStoreFilterBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemStoreFilterBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.binding.filterChip.text = item.label
        holder.binding.filterChip.isChecked = item.isSelected
        holder.binding.filterChip.setOnClickListener {
            item.isSelected = !item.isSelected
            // The position is read at tap time because the position given to onBindViewHolder may
            // be out of date by the time the chip is tapped.
            notifyItemChanged(holder.bindingAdapterPosition)
        }
    }

    override fun getItemCount(): Int = items.size

    /** Turns every filter off. */
    fun refresh() {
        items.forEach { it.isSelected = false }
        notifyDataSetChanged()
    }
}
