/*
 * Adapts a fixed list of CardItem values to the RecyclerList adapter contract. getItemViewType
 * maps each item's subtype to a holder view type. onCreateViewHolder hands that type to
 * holderFactory along with the shared listener. onBindViewHolder casts the holder back to
 * CardViewHolder and binds the item at the same position.
 */
package app

import android.view.ViewGroup

internal class CardAdapter(
    private val items: List<CardItem>,
    private val holderFactory: CardViewHolderFactory,
    private val listener: Listener
) : RecyclerList.Adapter() {
    override fun getItemViewType(i: Int): Int {
        // The when covers all four CardItem subtypes, so a new subtype needs its own branch here.
        return when (val overlay: CardItem = items[i]) {
            is CardItem.Header -> HeaderViewHolder.viewType()
            is CardItem.Footer -> FooterViewHolder.viewType()
            is CardItem.Entry -> EntryViewHolder.viewType()
            is CardItem.Notice -> NoticeViewHolder.viewType()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerList.Holder, position: Int) {
        // Assumes every holder was built by createHolder through holderFactory.
        bindHolder(holder as CardViewHolder<CardItem>, position)
    }

    override fun onCreateViewHolder(group: ViewGroup, i: Int): RecyclerList.Holder {
        return createHolder(group, i)
    }

    fun createHolder(group: ViewGroup, i: Int): CardViewHolder<CardItem> {
        return holderFactory.create(group, i, listener)
    }

    fun bindHolder(holder: CardViewHolder<CardItem>, i: Int) {
        holder.bind(items[i])
    }

    interface Listener {
        fun onCardEvent(item: CardEvent)
    }
}
