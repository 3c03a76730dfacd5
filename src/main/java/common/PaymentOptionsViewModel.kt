package common

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.Wallet
import com.jaldara.emea.base_kmm.data.model.PaymentMethodModel
import com.jaldara.emea.base_kmm.data.vo.ChallengeConfirmationDTO
import com.jaldara.emea.base_kmm.data.vo.PaymentMethodDTO
import com.jaldara.emea.order_kmm.data.vo.TendersDTO
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import notifications.PaymentMethodsDataSource
import o.AccountInfo
import o.CurrentLocationRequest
import o.FlowHolder
import o.GeofenceTransition
import o.PaymentOptionType
import o.PaymentsClientProvider
import o.ScopedViewModel
import org.json.JSONObject

/**
 * The review order's payment options sheet (PaymentOptionsBottomSheetFragment): the ways to pay (a saved
 * payment method; Google Pay when the device's wallet is ready to pay), the user's saved payment methods
 * (the default one chosen first, Google Pay after them when ready), the one picked, and on confirm the
 * tenders that pay the order with it, handed to the sheet once; the sheet hands them to the payment it is
 * open for ([updateTenders]), which the review order screen places.
 */
class PaymentOptionsViewModel(
    private val paymentMethodsSource: PaymentMethodsDataSource,
    accountInfo: AccountInfo,
    transition: GeofenceTransition,
    private val wallet: PaymentsClientProvider,
    private val context: Context,
) : ScopedViewModel(accountInfo, transition), PaymentOptionsActions {

    private var methods: List<PaymentMethodDTO> = emptyList()
    private val methodModels = MutableStateFlow<List<PaymentMethodModel>?>(null)
    private val types = MutableStateFlow<List<PaymentOptionType>>(emptyList())
    private val typePosition = MutableStateFlow(0)
    private val position = MutableStateFlow(0)
    private val amountSelected = MutableStateFlow<Double?>(null)
    private val processing = MutableStateFlow(false)
    private val tenders = MutableStateFlow<Pair<TendersDTO, Boolean>?>(null)
    private val confirmed = MutableStateFlow<Pair<TendersDTO, Boolean>?>(null)
    private val navigation = MutableStateFlow<PaymentNavigation?>(null)
    private val challenge = MutableStateFlow<ChallengeState?>(null)
    private val challengeConfirmed = MutableStateFlow<Pair<ChallengeConfirmationDTO, TendersDTO>?>(null)
    private val balance = MutableStateFlow<com.jaldara.emea.base_kmm.data.vo.CardBalanceDTO?>(null)
    private val selection = MutableLiveData<CardSelectionResult>(CardSelectionResult.None)

    override val viewState: FlowHolder<CurrentLocationRequest> =
        toHolder(combine(loggedInFlow(), eventsFlow()) { loading, error -> CurrentLocationRequest(loading, error) })

    val paymentMethods: FlowHolder<List<PaymentMethodModel>> = toHolder(methodModels.filterNotNull())

    /** The ways to pay, as the sheet's type selector lists them. */
    val paymentTypes: FlowHolder<List<CardItemViewState>> = toHolder(combine(types, methodModels) { list, _ -> list.map(::typeItem) })

    /** The ways to pay once known; the sheet can then be confirmed. */
    val paymentTenders: FlowHolder<List<PaymentOptionType>> = toHolder(types.filter { it.isNotEmpty() })

    val selectedPaymentTypePosition: FlowHolder<Int> = toHolder(typePosition)

    val selectedPaymentMethodPosition: FlowHolder<Int> = toHolder(position)

    val selectedAmount: FlowHolder<Double> = toHolder(amountSelected.filterNotNull())

    // Each tender is delivered once, then the state is cleared.
    val tendersUpdate: FlowHolder<Pair<TendersDTO, Boolean>?> = toHolder(tenders.onEach { if (it != null) tenders.value = null })

    /** The tenders the sheet confirmed for the payment, once each: the review order screen places the order with them. */
    val confirmedTenders: FlowHolder<Pair<TendersDTO, Boolean>> = toHolder(confirmed.filterNotNull().onEach { confirmed.value = null })

    /** A screen to open, once each. */
    val navigationEvent: FlowHolder<PaymentNavigation> = toHolder(navigation.filterNotNull().onEach { navigation.value = null })

    val challengeState: FlowHolder<ChallengeState?> = toHolder(challenge)

    /** A passed 3-D Secure step with the tenders it was for, once each: the review order screen places the order with them. */
    val challengeConfirmation: FlowHolder<Pair<ChallengeConfirmationDTO, TendersDTO>> =
        toHolder(challengeConfirmed.filterNotNull().onEach { challengeConfirmed.value = null })

    /** A stored-value card's balance once loaded for the payment. */
    val cardBalance: FlowHolder<com.jaldara.emea.base_kmm.data.vo.CardBalanceDTO> = toHolder(balance.filterNotNull())

    override val cardSelection: LiveData<CardSelectionResult> get() = selection

    /** The amount the sheet is open for: the priced order's total. */
    override var amount: Double = 0.0

    init {
        refreshPaymentMethods(amount)
    }

    /** Loads the saved methods again (after one is added); the default one is picked. */
    fun refreshPaymentMethods(amount: Double) = launchSafely {
        methods = paymentMethodsSource.getPaymentMethods()
        val walletReady = runCatching { wallet.getPayments(Unit).first() }.getOrDefault(false)
        position.value = methods.indexOfFirst { it.isDefault == true }.coerceAtLeast(0)
        methodModels.value = methods.map {
            PaymentMethodModel("${it.paymentType} *${it.cardLast4Digits}", it.paymentMethodId, it.paymentType, it.cardLast4Digits, it.fullName)
        } + listOfNotNull(PaymentMethodModel(paymentMethodType = GOOGLE_PAY).takeIf { walletReady })
        types.value = listOfNotNull(PaymentOptionType.PAYMENT_METHOD, PaymentOptionType.GOOGLE_PAY.takeIf { walletReady })
    }

    /** What the sheet shows for the way to pay picked: the saved methods, or the add button when there are none. */
    fun uiState(amount: () -> Double): LiveData<PaymentOptionsUiState> =
        toHolder(combine(types, methodModels, typePosition, position, processing) { types, models, type, picked, busy ->
            val byMethod = types.getOrNull(type) == PaymentOptionType.PAYMENT_METHOD
            val hasMethods = !models.isNullOrEmpty()
            PaymentOptionsUiState(
                isAmountTitleVisible = false,
                isAmountSelectorVisible = false,
                isPaymentMethodSelectorVisible = byMethod && hasMethods,
                isPaymentMethodTitleVisible = byMethod && hasMethods,
                isAddPaymentMethodVisible = byMethod && !hasMethods,
                isPaymentTypeSelectorVisible = types.size > 1,
                isExtraActionVisible = false,
                isConfirmEnabled = !busy && amount() > 0 && (!hasMethods || models?.getOrNull(picked) != null || !byMethod),
                useSecondaryButtonText = byMethod && !hasMethods,
            )
        })

    fun onPaymentTypeSelected(position: Int) {
        if (position in types.value.indices) typePosition.value = position
    }

    /** A position past the methods (the add-a-method row) changes nothing. */
    fun onPaymentMethodSelected(position: Int) {
        if (position !in methodModels.value.orEmpty().indices) return
        this.position.value = position
    }

    fun onAmountSelected(amount: Double?) {
        amountSelected.value = amount
    }

    /** A saved method can be picked when the way to pay is by payment method. */
    fun canSelectPaymentMethod(amount: Double): Boolean = types.value.getOrNull(typePosition.value) == PaymentOptionType.PAYMENT_METHOD

    /**
     * Pays [amount] with the method picked; with no saved method the user adds one first, and Google Pay
     * asks for the password before the wallet opens.
     */
    fun onConfirmClicked(amount: Double) {
        val model = methodModels.value?.getOrNull(position.value)
        when {
            model == null -> navigation.value = PaymentNavigation.AddPaymentMethod
            model.paymentMethodType == GOOGLE_PAY || types.value.getOrNull(typePosition.value) == PaymentOptionType.GOOGLE_PAY ->
                navigation.value = PaymentNavigation.ConfirmPassword
            else -> submitPayment(null, amount, false)
        }
    }

    /** The tenders for [amount] with the method picked, or with Google Pay's [paymentData]. */
    fun submitPayment(paymentData: PaymentData?, amount: Double, isUpdated: Boolean) {
        val tender = if (paymentData != null) {
            TendersDTO(null, amount.toString(), GOOGLE_PAY, "GooglePay",
                JSONObject(paymentData.toJson()).optJSONObject("paymentMethodData")?.optJSONObject("tokenizationData")?.optString("token"))
        } else {
            val method = methods.getOrNull(position.value) ?: return
            TendersDTO(method.paymentMethodId, amount.toString(), method.paymentType)
        }
        tenders.value = tender to isUpdated
    }

    fun onGooglePayPaymentData(paymentData: PaymentData, amount: Double) = submitPayment(paymentData, amount, false)

    /** The wallet's payment request for [amount] in [currencyCode]. */
    fun loadGooglePayRequest(currencyCode: String, amount: Double, onRequest: (PaymentDataRequest) -> Unit) {
        onRequest(PaymentDataRequest.fromJson(JSONObject()
            .put("apiVersion", 2).put("apiVersionMinor", 0)
            .put("transactionInfo", JSONObject().put("totalPriceStatus", "FINAL").put("totalPrice", amount.toString()).put("currencyCode", currencyCode))
            .toString()))
    }

    /** The wallet's task for [request], in [countryCode]'s market. */
    fun createGooglePayTask(request: PaymentDataRequest, currencyCode: String, countryCode: String): Task<PaymentData>? =
        Wallet.getPaymentsClient(context, Wallet.WalletOptions.Builder().build()).loadPaymentData(request)

    /** The hosted payment page's result (the sheet hands on only a completed one): paid with the method picked. */
    fun onPaymentSheetResult(reference: String, resultCode: String) {
        processing.value = false
        submitPayment(null, amount, true)
    }

    /** The payment asks for a 3-D Secure step before [tenders] can pay: the sheet runs it. */
    fun onWalletResult(requiredAction: com.jaldara.emea.base_kmm.data.vo.RequiredActionDTO, tenders: TendersDTO) {
        challenge.value = ChallengeState(requiredAction to tenders)
    }

    /** The 3-D Secure step passed: it goes on with the tenders it waited for. */
    fun confirmChallenge(confirmation: ChallengeConfirmationDTO) {
        val pending = challenge.value?.pendingChallenge ?: return
        challenge.value = null
        challengeConfirmed.value = confirmation to pending.second
    }

    /** A card picked while a 3-D Secure step waits: the step goes on with it. */
    fun onChallengeUpdate(pending: Pair<com.jaldara.emea.base_kmm.data.vo.RequiredActionDTO, TendersDTO>, result: CardSelectionResult) {
        if (result is CardSelectionResult.Selected) challenge.value = ChallengeState(pending.first.copy(card = result.card) to pending.second)
    }

    fun setProcessing(processing: Boolean) {
        this.processing.value = processing
    }

    fun navigate(target: OverviewPaymentUiEvent.Navigation.Target, argument: Any? = null) {
        navigation.value = PaymentNavigation.To(OverviewPaymentUiEvent.Navigation(target, argument))
    }

    /** The sheet's extra action: the payment methods are loaded again. */
    fun onExtraActionClicked() = refreshPaymentMethods(amount)

    fun onCardEvent(event: OverviewPaymentUiEvent.CardEvent) {
        if (event is OverviewPaymentUiEvent.CardEvent.Added) selection.value = CardSelectionResult.Selected(event.card)
    }

    override fun onPaymentCancelled() = setProcessing(false)

    override fun updateTenders(tenders: TendersDTO, isUpdated: Boolean) {
        confirmed.value = tenders to isUpdated
    }

    private fun typeItem(type: PaymentOptionType): CardItemViewState = CardItemViewState().apply {
        setContent(when (type) {
            PaymentOptionType.GOOGLE_PAY -> ItemContent(context.getString(R.string.google_pay), null, R.drawable.ic_google_pay)
            else -> ItemContent(context.getString(R.string.payment_method_title), null, R.drawable.ic_add_payment_method)
        })
    }

    private companion object {
        const val GOOGLE_PAY = "google_pay"
    }
}
