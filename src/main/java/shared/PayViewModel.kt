package shared

import cards.CardStore
import common.AppFeature
import kotlinx.coroutines.flow.combine
import o.AccountInfo
import o.CurrentLocationRequest
import o.FlowHolder
import o.GeofenceTransition
import o.ScopedViewModel

/** The balance the pay tab shows: the sum over the user's cards. */
data class BalanceInfo(val amount: Double)

/**
 * The pay tab's summary and which pages it shows: scan only (the market flag), and, where the market
 * supports stored-value cards, scan and pay once the user has a card, else the page to get one.
 */
data class PayState(
    val isActive: Boolean?,
    val subtitle: String?,
    val scanOnly: Boolean?,
    val cardsSupported: Boolean?,
    val balance: BalanceInfo?,
    val hasCards: Boolean?,
)

class PayViewModel(
    private val cardStore: CardStore,
    accountInfo: AccountInfo,
    transition: GeofenceTransition,
) : ScopedViewModel(accountInfo, transition) {

    override val viewState: FlowHolder<CurrentLocationRequest> = toHolder(
        combine(loggedInFlow(), eventsFlow()) { loading, error -> CurrentLocationRequest(loading, error) }
    )

    // The subtitle is the currency of the first card's balance.
    fun payState(): FlowHolder<PayState> = toHolder(
        combine(
            cardStore.cardsFlow(),
            observeFeature(AppFeature.ScanOnly),
            observeFeature(AppFeature.SVCSupport)
        ) { cards, scanOnly, cardsSupported ->
            PayState(
                isActive = cards.isNotEmpty(),
                subtitle = cards.firstOrNull()?.balanceCurrencyCode,
                scanOnly = scanOnly,
                cardsSupported = cardsSupported,
                balance = BalanceInfo(cards.sumOf { it.balance ?: 0.0 }),
                hasCards = cards.isNotEmpty(),
            )
        }
    )
}
