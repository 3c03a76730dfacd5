package notifications

import android.view.View

/** The view that holds the home dashboard's cards, at most one per place. */
interface CardContainer {
    fun addItem(card: CardItem)

    fun removeItem(anchor: AnchorInfo)

    fun reorderCards()

    fun findCard(anchor: AnchorInfo): CardItem?

    fun removeChildView(cardView: View)
}
