/*
 * Holds card items keyed by anchor and shows their views as children of this LinearLayout. Adding
 * a card first removes any card with the same anchor, and reorderCards moves the found cards'
 * views into AnchorInfo.displayOrder().
 */
package com.jaldara.emea.home.dashboard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import notifications.AnchorInfo
import notifications.CardContainer
import notifications.CardItem

class DashboardCardContainer @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), CardContainer {
  private val cards: MutableList<CardItem> = mutableListOf()

  override fun addItem(card: CardItem) {
    // Keeps at most one card per anchor, since findCard returns only the first match.
    removeItem(card.anchor())
    cards.add(card)
  }

  override fun removeItem(anchor: AnchorInfo) {
    findCard(anchor)?.let { card ->
      card.detach()
      removeView(card.getView())
      cards.remove(card)
    }
  }

  override fun reorderCards() {
    // Re-adds each card's view so the children follow the anchors' display order
    AnchorInfo.displayOrder().forEach { anchor ->
      findCard(anchor)?.let { cardItem ->
        cardItem.getView()?.let { view ->
          removeView(view)
          // Appending moves the view to the end, e.g. children C, A, X with display order A, C
          // become X, A, C.
          addView(view)
        }
      }
    }
  }

  override fun findCard(anchor: AnchorInfo) = cards.firstOrNull { card -> card.anchor() == anchor }

  override fun removeChildView(cardView: View) {
    removeView(cardView)
  }
}
