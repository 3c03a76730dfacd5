package o

import cards.CardStore
import com.jaldara.emea.base_kmm.data.model.PaymentMethodModel
import com.jaldara.emea.base_kmm.data.vo.AutoReloadProfileDTO
import com.jaldara.emea.base_kmm.data.vo.Card
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import notifications.PaymentMethodsDataSource

/**
 * The auto-reload sheet's view model base: the card the sheet edits, the user's saved payment
 * methods and the one chosen, and the card's auto-reload profile saved through [cards]. A 3DS step
 * the backend asks for goes out as the required action of [app.ReloadChallengeViewModel].
 */
abstract class BaseCardController(
    reloads: app.ReloadRepository,
    challenges: app.ReloadChallengeRepository,
    balances: app.CardBalanceRepository,
    autoReloads: app.AutoReloadChallengeRepository,
    validations: app.ChallengeValidationRepository,
    private val methods: PaymentMethodsDataSource,
    private val cards: CardStore,
    rewards: RewardsStatusStore,
    config: AppConfig2,
    accountInfo: AccountInfo,
    transition: GeofenceTransition,
) : app.ReloadChallengeViewModel(reloads, challenges, balances, autoReloads, validations, accountInfo, transition), ReloadViewModel {

    override val viewState: FlowHolder<CurrentLocationRequest> =
        toHolder(combine(loggedInFlow(), eventsFlow()) { loading, error -> CurrentLocationRequest(loading, error) })

    protected var card: Card? = null
        private set
    protected var selectedPaymentMethod: PaymentMethodModel? = null
    private var paymentMethods: List<PaymentMethodModel> = emptyList()
    private val selected = MutableStateFlow<PaymentMethodModel?>(null)
    private val reloaded = MutableStateFlow<PaymentMethodsReloaded?>(null)

    /** The chosen payment method (the sheet shows its icon). */
    val paymentMethod: FlowHolder<PaymentMethodModel> = toHolder(selected.filterNotNull())

    /** The payment methods loaded again, after the user added one. */
    val duration: FlowHolder<PaymentMethodsReloaded> = toHolder(reloaded.filterNotNull())

    override fun updateCard(card: Card?) {
        card?.let { this.card = it }
    }

    /** The methods as the sheet lists them, with the one to preselect. */
    abstract suspend fun fetchPaymentMethods(paymentMethod: List<PaymentMethodModel>): PaymentMethodsResult

    protected fun setPaymentMethods(methods: List<PaymentMethodModel>) {
        paymentMethods = methods
    }

    protected suspend fun loadPaymentMethods(): PaymentMethodsResult = fetchPaymentMethods(
        methods.getPaymentMethods().map { PaymentMethodModel(it.nickname, it.paymentMethodId, it.paymentType, it.cardLast4Digits, it.fullName) }
    ).also { selected.value = selectedPaymentMethod }

    fun selectPaymentMethod(position: Int) {
        selectedPaymentMethod = paymentMethods.getOrNull(position) ?: return
        selected.value = selectedPaymentMethod
    }

    /** After a payment method was added: the methods are loaded again. */
    fun reloadPaymentMethods() = launchWithProgress {
        reloaded.value = PaymentMethodsReloaded(loadPaymentMethods())
    }

    protected fun <T> asFlowHolder(flow: Flow<T>): FlowHolder<T> = toHolder(flow)

    protected fun launchWithProgress(remoteCall: suspend () -> Unit) = launchWithProgress(null, false, { it }, {}, remoteCall)

    protected fun launchRequest(request: suspend () -> Unit) = launchSafely(request)

    /** Saves an enabled profile (the backend may ask for a 3DS step first) or turns auto-reload off. */
    protected suspend fun updateAutoReloadProfile(card: Card, profile: AutoReloadProfileDTO) {
        if (profile.status == "disabled") {
            cards.disableAutoReload(card)
            return
        }
        cards.getAutoReload(card, profile).challenge?.let { actionFlow.value = it.copy(autoReloadProfileVO = profile, card = card) }
    }
}
