package common

import app.ScanAndPayState
import cards.CardStore
import com.jaldara.emea.base_kmm.data.vo.Card
import kotlinx.coroutines.flow.combine
import o.AccountInfo
import o.AnalyticsEvent
import o.CurrentLocationRequest
import o.EventLiveData
import o.FlowHolder
import o.GeofenceTransition
import o.RewardsStatusStore
import o.ScopedViewModel

/**
 * The scan-and-pay page: the user's cards as stored on the device, with the number of rewards
 * (coupons) waiting and the rewards level from the stored rewards status.
 */
class ScanAndPayViewModel(
    private val cardStore: CardStore,
    private val rewardsStore: RewardsStatusStore,
    accountInfo: AccountInfo,
    transition: GeofenceTransition,
) : ScopedViewModel(accountInfo, transition) {

    override val viewState: FlowHolder<CurrentLocationRequest> = toHolder(
        combine(loggedInFlow(), eventsFlow()) { loading, error -> CurrentLocationRequest(loading, error) }
    )

    fun cardsState(): FlowHolder<ScanAndPayState> = toHolder(
        combine(cardStore.cardsFlow(), rewardsStore.observeStatus()) { cards, status ->
            ScanAndPayState(cards, status?.coupons?.size ?: 0, status?.currentLevel.orEmpty())
        }
    )

    // Fetches the cards from the backend and stores them; the stored list then reaches cardsState.
    fun loadCards() {
        launchWithProgress(feature = null, silent = false, errorCall = { it }, onComplete = {}) {
            cardStore.saveCards(cardStore.getCards())
        }
    }

    /** The card whose auto-reload the page opens. */
    val autoReloadCard = EventLiveData<Card>()

    // The card's auto-reload link was chosen: the page opens that card's auto-reload.
    fun selectCard(card: Card) {
        logAnalyticsEvent(AnalyticsEvent("card_auto_reload_selected"), listOf("card_id" to card.cardId.orEmpty()))
        autoReloadCard.setEvent(card)
    }
}
