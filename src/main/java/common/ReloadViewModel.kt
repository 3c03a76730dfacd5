package common

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.android.gms.wallet.PaymentData
import app.ReloadChallengeViewModel
import cards.CardStore
import com.jaldara.emea.base_kmm.data.vo.Card
import com.jaldara.emea.base_kmm.data.vo.CardBalanceDTO
import com.jaldara.emea.base_kmm.data.vo.PaymentMethodDTO
import com.jaldara.emea.base_kmm.data.vo.ReloadPaymentDTO
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import notifications.PaymentMethodsDataSource
import o.AccountInfo
import o.AppConfig2
import o.CardBalanceFetcher
import o.CurrentLocationRequest
import o.FlowHolder
import o.GeofenceTransition
import o.ReloadResult

/**
 * The reload sheet: a card is reloaded with the chosen amount from a saved payment method. When the
 * API asks for a 3DS step first, the step goes out through [actionHolder] (a PaymentChallengeHandler
 * runs it); the new balance is stored on the card either way.
 */
class ReloadViewModel(
    private val cards: CardStore,
    balances: CardBalanceFetcher,
    private val paymentMethods: PaymentMethodsDataSource,
    private val config: AppConfig2,
    accountInfo: AccountInfo,
    transition: GeofenceTransition,
) : ReloadChallengeViewModel(cards, cards, balances, cards, cards, accountInfo, transition), o.ReloadViewModel {

    private var card: Card? = null
    private var cardList: List<Card> = emptyList()
    private var amount = 0.0
    private var methods: List<PaymentMethodDTO> = emptyList()
    private var methodPosition = 0
    private val screen = MutableStateFlow<ReloadScreenState?>(null)
    private val result = MutableStateFlow<ReloadResult?>(null)
    private val close = MutableStateFlow<Unit?>(null)
    private val paymentIntent = MutableStateFlow<Intent?>(null)

    override val viewState: FlowHolder<CurrentLocationRequest> =
        toHolder(combine(loggedInFlow(), eventsFlow()) { loading, error -> CurrentLocationRequest(loading, error) })

    fun screenState(): FlowHolder<ReloadScreenState> = toHolder(screen.filterNotNull())

    fun reloadResult(): FlowHolder<ReloadResult> = toHolder(result.filterNotNull())

    fun start(card: Card) {
        this.card = card
    }

    override fun updateCard(card: Card?) {
        card?.let { this.card = it }
    }

    fun closeEvents(): FlowHolder<Unit> = toHolder(close.filterNotNull())

    /** The wallet's answer to a wallet payment, while the sheet has not read it yet. */
    fun paymentDataIntent(): FlowHolder<Intent> = toHolder(paymentIntent.filterNotNull())

    fun onPaymentDataIntent() {
        paymentIntent.value = null
    }

    /** The user left the payment: the sheet closes. */
    fun onPaymentCancelled() {
        close.value = Unit
    }

    /** Reloads the card with the wallet's payment token instead of a saved method. */
    fun processPaymentData(context: Context, data: PaymentData) = launchSafely {
        val card = card ?: return@launchSafely
        val answer = cards.reloadCard(
            card.cardId.orEmpty(),
            ReloadPaymentDTO(amount = amount.toInt(), cardId = card.cardId, paymentTokenType = "GOOGLE_PAY",
                paymentToken = data.toJson(), currency = config.currencyCode)
        )
        answer.cardBalanceVO?.let { onBalanceLoaded(it) }
    }

    fun selectAmount(amount: Double) {
        this.amount = amount
    }

    fun amount(): Double = amount

    /** The user's stored cards and saved payment methods; the default method is chosen first. */
    fun load() = launchSafely {
        cardList = cards.getCards()
        methods = paymentMethods.getPaymentMethods()
        methodPosition = methods.indexOfFirst { it.isDefault == true }.coerceAtLeast(0)
        publish()
    }

    /** A position past the methods (the add-a-method row) changes nothing. */
    fun selectPaymentMethod(position: Int) {
        if (position !in methods.indices) return
        methodPosition = position
        publish()
    }

    fun selectCard(card: Card) {
        this.card = card
        publish()
    }

    fun onAmountChanged() = publish()

    /** Reloads the card from the chosen saved payment method. */
    fun startPayment(activity: Activity) = launchSafely {
        val card = card ?: return@launchSafely
        val method = methods.getOrNull(methodPosition) ?: return@launchSafely
        val answer = cards.reloadCard(
            card.cardId.orEmpty(),
            ReloadPaymentDTO(amount = amount.toInt(), cardId = card.cardId, paymentMethodId = method.paymentMethodId,
                paymentType = method.paymentType, currency = config.currencyCode)
        )
        val challenge = answer.challenge
        if (challenge != null) actionFlow.value = challenge.copy(amount = amount.toInt(), paymentMethodId = method.paymentMethodId)
        else answer.cardBalanceVO?.let { onBalanceLoaded(it) }
    }

    /** The reload went through: the card keeps its new balance and the sheet gets the result. */
    override fun onBalanceLoaded(balance: CardBalanceDTO) {
        launchSafely {
            val cardId = balance.cardId.ifEmpty { card?.cardId.orEmpty() }
            cards.saveBalance(cardId, balance)
            card?.balance = balance.balance
            result.value = ReloadResult(amount, card?.nickname)
        }
    }

    private fun publish() {
        val card = card
        val selected = cardList.indexOfFirst { it.cardId == card?.cardId }
        val secondary = when {
            !config.isAutoReloadEnabled -> SecondaryActionState.Hidden
            card?.isAutoReloadActive == true -> SecondaryActionState.WithValues(card.autoReloadAmount ?: 0.0, card.autoReloadTriggerAmount ?: 0.0)
            else -> SecondaryActionState.Plain
        }
        // A reload may not take the card past the market's highest balance.
        val canReload = card != null && methods.isNotEmpty() && amount > 0 &&
            (config.maxCardBalance <= 0 || (card.balance ?: 0.0) + amount <= config.maxCardBalance)
        screen.value = ReloadScreenState(
            if (methods.isEmpty()) PaymentMethodsState.Empty else PaymentMethodsState.Available(methods, methodPosition),
            CardsState(cardList, selected),
            secondary,
            canReload,
        )
    }
}
