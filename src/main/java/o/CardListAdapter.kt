/*
 * Shows a list of CardInfo items in a RecyclerView, creating one holder class per item id and
 * giving each holder the callbacks it needs. DiffUtil matches items by id and sends the new item
 * as the change payload. All drawing goes through the payload bind path, which hands the current
 * item to holder.bind.
 */
package o

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.DiffUtil
import android.view.LayoutInflater
import android.view.ViewGroup

class CardListAdapter(private val onSelect: (String) -> Unit,
private val onLink: (String) -> Unit,
private val onPositionChanged: (Int) -> Unit,
private val onAction: () -> Unit,
private val onRefresh: () -> Unit,
private val onDismiss: () -> Unit,
private val stateIndex: (Boolean) -> Unit) : ListAdapter<CardInfo, CardViewHolder>(object : DiffUtil.ItemCallback<CardInfo>() {
    /**
     * Because the id also serves as the view type, two items count as the same row only when they
     * would use the same holder class.
     */
    override fun areItemsTheSame(oldItem: CardInfo, newItem: CardInfo): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: CardInfo, newItem: CardInfo): Boolean {
        return oldItem == newItem
    }

    /**
     * A non-null payload lets the existing holder be rebound in place through the payload
     * overload, rather than being replaced by a fresh one.
     */
    override fun getChangePayload(oldItem: CardInfo, newItem: CardInfo): Any? {
        return newItem
    }
}) {
    // The item's id doubles as its view type.
    override fun getItemViewType(position: Int): Int {
        return getItem(position).id
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        return createCardViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        bindCard(holder, position)
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int, payloads: MutableList<Any>) {
        bindPayloads(holder, position, payloads)
    }

    fun createCardViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        // Each id maps to one holder class and layout binding, and every holder receives onAction;
        // an id outside these seven throws when the holder is created.
        when (viewType) {
            ViewType.action() -> return ActionCardViewHolder(this.onAction, ItemCardActionBinding.inflate(inflater, parent, false))
            ViewType.info() -> return InfoCardViewHolder(this.onAction, ItemCardInfoBinding.inflate(inflater, parent, false))
            ViewType.toggle() -> return ToggleCardViewHolder(this.onAction, this.stateIndex, this.onRefresh, this.onDismiss, ItemCardToggleBinding.inflate(inflater, parent, false))
            ViewType.selectable() -> return CardListHolder(ItemCardListBinding.inflate(inflater, parent, false), this.onAction, this.onSelect)
            ViewType.link() -> return CardListBinder(ItemCardLinkBinding.inflate(inflater, parent, false), this.onAction, this.onLink)
            ViewType.position() -> return PositionCardViewHolder(ItemCardPositionBinding.inflate(inflater, parent, false), this.onAction, this.onPositionChanged)
            ViewType.notice() -> return NoticeCardViewHolder(this.onAction, ItemCardNoticeBinding.inflate(inflater, parent, false))
            else -> throw RuntimeException("viewType $viewType is not supported")
        }
    }

    fun bindPayloads(holder: CardViewHolder, position: Int, payloads: MutableList<Any>) {
        // The base implementation forwards to the two-argument overload, which is empty here, so
        // this line draws nothing; holder.bind then shows the item whether or not payloads is
        // empty.
        super.onBindViewHolder(holder, position, payloads)
        holder.bind(this.getItem(position))
    }

    // Binding happens in the payload overload.
    fun bindCard(holder: CardViewHolder, position: Int) {}
}
