package com.jaldara.emea.cards.edit

import com.jaldara.emea.base_kmm.data.vo.Card
import core.EditCardViewModel

/** Adapts [EditCardViewModel.initialize] for passing as a reference in Kotlin. */
internal class CardSelectedRef(
    private val receiver: EditCardViewModel
) : (Card, Boolean) -> Unit {
    /**
     * Passes the card and selected flag unchanged, in the same order.
     */
    override fun invoke(card: Card, selected: Boolean) = receiver.initialize(card, selected)
}
