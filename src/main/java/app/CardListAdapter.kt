/*
 * Displays a list of Card items in a RecyclerView, diffing them by card id and binding each row
 * with a shared card state and title. Each row's holder is created from an inflated
 * ItemCardBinding and given the four click callbacks from the constructor. Callers push data
 * through submitCards and updateCardState; onBindViewHolder then hands the card, state and title
 * to the holder.
 */
package app

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.DiffUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaldara.emea.base_kmm.data.vo.Card
import o.ItemCardBinding

class CardListAdapter(
    private val onCardAction: (Card) -> Unit,
    private val onCardDetail: (Card) -> Unit,
    private val onEmptyClick: () -> Unit,
    private val onCardMore: (Card) -> Unit
) : ListAdapter<Card, CardViewHolder>(object : DiffUtil.ItemCallback<Card>() {

        /**
         * Two cards count as the same row when their cardId matches, so an edited card is treated
         * as a change rather than a removal plus an insert.
         */
        override fun areItemsTheSame(oldItem: Card, newItem: Card): Boolean {
            return oldItem.cardId == newItem.cardId
        }

        override fun areContentsTheSame(oldItem: Card, newItem: Card): Boolean {
            return oldItem == newItem
        }

        /**
         * The superclass returns null here, so a changed card rebinds its whole holder with no
         * partial payload.
         */
        override fun getChangePayload(oldItem: Card, newItem: Card): Any? {
            return super.getChangePayload(oldItem, newItem)
        }
    }) {

    // cardState and title are shared by every row and are read only when a row binds; they are not
    // part of the diff, so changing them alone does not redraw rows already on screen.
    private var cardState: Int = 0

    private var title: String = "Welcome"

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        bindCard(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        return createCardHolder(parent, viewType)
    }

    fun updateCardState(cardState: Int) {
        this.cardState = cardState
    }

    // viewType is not used, so every row uses the same card layout.
    fun createCardHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val inflate =
            ItemCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val cardAction = onCardAction
        val cardDetail = onCardDetail
        val onEmptyClick = onEmptyClick
        val cardMore = onCardMore
        val cardViewHolder =
            CardViewHolder(
                inflate,
                cardAction,
                cardDetail,
                onEmptyClick,
                cardMore
            )
        return cardViewHolder
    }

    fun bindCard(holder: CardViewHolder, position: Int) {
        val card = getItem(position)
        holder.bind(card, cardState, title)
    }

    // submitList receives a list built by toList, so a list edited in place and resubmitted is not
    // the very instance ListAdapter already holds, which it would skip without diffing; a null
    // list clears the adapter.
    fun submitCards(cards: List<Card>?, title: String) {
        var list = cards
        if (list != null && list.size == currentList.size) {
            list = list.toList()
        }
        this.title = title
        submitList(list?.toList())
    }
}
