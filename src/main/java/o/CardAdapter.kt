/*
 * Shows CardItem rows in a RecyclerView, each holder built from an inflated PanelViewBinding with
 * the shared click callback; new lists are diffed by id, then by equality, so only changed rows
 * rebind.
 */
package o

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.DiffUtil
import android.view.LayoutInflater
import android.view.ViewGroup

class CardAdapter(private val onClick: (String) -> Unit) : ListAdapter<CardItem, CardHolder>(
    object : DiffUtil.ItemCallback<CardItem>() {
        override fun areItemsTheSame(o1: CardItem, o2: CardItem): Boolean = o1.id == o2.id
        override fun areContentsTheSame(o1: CardItem, o2: CardItem): Boolean = o1 == o2
        /**
         * The inherited payload is null, so a changed row is rebound in full.
         */
        override fun getChangePayload(o1: CardItem, o2: CardItem): Any? = super.getChangePayload(o1, o2)
    }
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardHolder {
        // RecyclerView attaches the view itself, hence false.
        val binding = PanelViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CardHolder(binding, onClick)
    }

    override fun onBindViewHolder(holder: CardHolder, position: Int) {
        val item = getItem(position)
        holder.render(item)
    }
}
