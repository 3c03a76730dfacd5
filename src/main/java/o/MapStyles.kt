/*
 * Turns cards, history entries and a validity flag into a new view state, which is stored in the
 * shared styleRef and also returned. The invoke operator only delegates to mapStyles. mapStyles
 * copies the current state in one of three ways, then emits the first digital card, or null if
 * there is none, through the provider. Each call starts from the state left by the previous one.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.Card
import kotlin.jvm.internal.Ref

class MapStyles(
    private val styleRef: Ref.ObjectRef<ViewState>,
    private val provider: CardStateProvider
) {
    suspend operator fun invoke(
        cards: List<Card>,
        historyItems: List<HistoryItem>,
        isValid: Boolean
    ): ViewState = mapStyles(cards, historyItems, isValid)

    suspend fun mapStyles(
        cards: List<Card>,
        historyItems: List<HistoryItem>,
        isValid: Boolean
    ): ViewState {
        // The branches are checked in order, so invalid input hides the card back and balance
        // whatever the cards hold.
        styleRef.element = when {
            !isValid ->
                styleRef.element.copy(
                    cardBack = StateSection.CardBack(false),
                    locationVisibility = StateSection.Balance(false, 0.0)
                )
            // The size check comes first and short-circuits, so cards[0] is only read when exactly
            // one card exists. Example: one card, balance 0.0, only Activation history: the card
            // back is shown and flipping is disabled.
            cards.size == 1 &&
                !hasNonActivationEntry(cards, historyItems) &&
                cards[0].balance == 0.0 ->
                styleRef.element.copy(
                    cardBack = StateSection.CardBack(true),
                    flipEnabled = StateSection.Flip(false),
                    locationVisibility = StateSection.Balance(false, 0.0)
                )
            else -> fallbackStyle(cards)
        }
        // The comparison with true treats a null isDigital as not digital.
        provider.digitalCard.emit(
            cards.firstOrNull {
                it.isDigital == true
            }
        )
        return styleRef.element
    }

    // True if any history entry of the first card is something other than an activation.
    private fun hasNonActivationEntry(
        cards: List<Card>,
        historyItems: List<HistoryItem>
    ): Boolean = historyItems.any {
        with(it) {
            // Only called after the single-card check, so cards[0] is that one card.
            card?.cardNumber == cards[0].cardNumber &&
                type?.code != "Activation"
        }
    }

    /**
     * Balance is visible for any non-empty list, taken from the first card whose isDigital is
     * false.
     */
    private fun fallbackStyle(cards: List<Card>): ViewState {
        return styleRef.element.copy(
            cardBack = StateSection.CardBack(false),
            locationVisibility = StateSection.Balance(
                cards.isEmpty().not(),
                cards.firstOrNull {
                    it.isDigital == false
                }?.balance.orZero()
            )
        )
    }
}
