/*
 * Drives the balance-transfer sheet: loadCards picks the source card by id and makes every other
 * card a target, with the first one selected, then emits Dismiss when there is no target or
 * Content otherwise. updateTargetCard changes the selection and emits Content again, and
 * transferBalance moves the source's whole balance to the selected card and emits TransferResult.
 * source, targets and target are set only by loadCards, so the other two calls do nothing until it
 * has found the card. Every event goes through one shared flow that replays the latest event to a
 * new collector.
 */
package o

import android.content.Context
import app.TransferCardBalance
import cards.CardStore
import com.jaldara.emea.base_kmm.data.vo.Card
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine

/** What the transfer sheet shows or does next. */
sealed class TransferBalanceEvent {
    class Content(private val source: StateHolder, private val targets: TargetCards, private val balance: TransferBalance) :
        TransferBalanceEvent() {
        fun sourceCard() = source
        fun targetCards() = targets
        fun balance() = balance
    }

    // There is no other card to move the balance to.
    object Dismiss : TransferBalanceEvent()

    class TransferResult(private val balanceZero: Boolean, private val amount: Double, private val currency: String) :
        TransferBalanceEvent() {
        fun balanceZero() = balanceZero
        fun amount() = amount
        fun currency() = currency
    }
}

/** The cards the balance can go to, the chosen one, and that card's image. */
class TargetCards(private val items: List<StateHolder>, private val selectedIndex: Int, private val imageUrl: String?) {
    fun items() = items
    fun selectedIndex() = selectedIndex
    fun imageUrl() = imageUrl
}

/** The balance to move; below the market's minimum it can't be moved. */
class TransferBalance(private val amount: Double, private val minimum: Double, private val formatted: String) {
    fun isBelowMinimum() = amount < minimum
    fun formattedBalance() = formatted
}

/**
 * Moves the whole balance of one card to another of the user's cards through [TransferCardBalance]
 * (which stores the new balances). The minimum amount is the market's (minimum_transfer_amount).
 */
class TransferBalanceViewModel(
    private val context: Context,
    private val cardStore: CardStore,
    private val transferCardBalance: TransferCardBalance,
    accountInfo: AccountInfo,
    transition: GeofenceTransition,
) : ScopedViewModel(accountInfo, transition) {

    override val viewState: FlowHolder<CurrentLocationRequest> = toHolder(
        combine(loggedInFlow(), eventsFlow()) { loading, error -> CurrentLocationRequest(loading, error) }
    )

    /**
     * tryEmit in emitContent does not suspend, so updateTargetCard, a plain function, can emit
     * without starting a coroutine.
     */
    private val events = MutableSharedFlow<TransferBalanceEvent>(replay = 1)
    private var source: Card? = null
    private var targets: List<Card> = emptyList()
    private var target: Card? = null

    fun events(): FlowHolder<TransferBalanceEvent> = toHolder(events)

    fun loadCards(cardId: String) {
        launchSafely {
            val cards = cardStore.getCards()
            // An unknown card id returns before anything is assigned or emitted, so the earlier
            // state stays as it was.
            source = cards.firstOrNull { it.cardId == cardId } ?: return@launchSafely
            targets = cards.filter { it.cardId != cardId }
            target = targets.firstOrNull()
            if (target == null) events.emit(TransferBalanceEvent.Dismiss) else emitContent()
        }
    }

    fun updateTargetCard(position: Int) {
        // A position out of range, or one equal to the current choice, returns without emitting:
        // with targets [A, B] and A chosen, position 0 does nothing and position 1 selects B.
        target = targets.getOrNull(position)?.takeIf { it != target } ?: return
        emitContent()
    }

    fun transferBalance(balanceZero: Boolean) {
        val from = source ?: return
        val to = target ?: return
        val amount = from.balance ?: 0.0
        // A missing balance counts as 0.0, so with a minimum of 5 both a null balance and a
        // balance of 3.5 return here with no transfer and no event.
        if (amount < minimumAmount()) return
        launchWithProgress(feature = null, silent = false, errorCall = { it }, onComplete = {}) {
            transferCardBalance.transfer(TransferCardBalance.Param(from, to, amount, false))
            events.emit(TransferBalanceEvent.TransferResult(balanceZero, amount, from.balanceCurrencyCode.orEmpty()))
        }
    }

    private fun minimumAmount() = context.getString(R.string.minimum_transfer_amount).toDouble()

    private fun emitContent() {
        val from = source ?: return
        val amount = from.balance ?: 0.0
        // indexOf gives -1 for a null target, which becomes 0 here.
        val index = targets.indexOf(target).coerceAtLeast(0)
        events.tryEmit(
            TransferBalanceEvent.Content(
                item(from),
                TargetCards(targets.map(::item), index, target?.largeImageUrl),
                TransferBalance(amount, minimumAmount(), format(amount, from))
            )
        )
    }

    private fun item(card: Card) = StateHolder().apply {
        content = ItemContent(card.nickname, format(card.balance ?: 0.0, card))
    }

    /**
     * trim drops the trailing space left when the card has no currency code, so an amount shown as
     * "12.50 " becomes "12.50".
     */
    private fun format(amount: Double, card: Card) =
        "${DateFormatter.formatAmount(context, amount)} ${card.balanceCurrencyCode.orEmpty()}".trim()
}
