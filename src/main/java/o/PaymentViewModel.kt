/*
 * Builds the list of payment options for a checkout screen and turns the user's choice into either
 * a stored value card reload or a tender. Stored cards, saved payment methods and feature flags
 * are combined into `results`. That list has a fixed order: cards, saved methods, KNET, then the
 * add-method entry. `cardIndex` points into it, and most actions read the current choice through
 * `selectedResult` at the moment they are called. Google Pay output is parsed into a
 * ReloadPaymentDTO. It then either reloads the selected card through paymentMethodStore or goes to
 * startReload, which publishes a TendersDTO on `reloadResults`. The selection and amount flows
 * should therefore be set before a submit or Google Pay call.
 */
package o

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentsClient
import com.jaldara.emea.base_kmm.data.model.PaymentMethodModel
import com.jaldara.emea.base_kmm.data.vo.AddressDTO
import com.jaldara.emea.base_kmm.data.vo.BillingAddressDTO
import com.jaldara.emea.base_kmm.data.vo.Card
import com.jaldara.emea.base_kmm.data.vo.CardBalanceDTO
import com.jaldara.emea.base_kmm.data.vo.ChallengeUrlDTO
import com.jaldara.emea.base_kmm.data.vo.HostedPaymentUrl
import com.jaldara.emea.base_kmm.data.vo.ReloadPaymentDTO
import com.jaldara.emea.order_kmm.data.vo.TendersDTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import org.json.JSONException
import org.json.JSONObject

/**
 * Many constructor parameters only feed the flows below, and the last eight go straight to
 * BaseMapViewModel. `userId` is written into every tender built by buildTender. `challengeUrl`
 * becomes the default challenge URL of tenders and the return URL of KNET tenders.
 */
class PaymentViewModel(
    private val context: Context,
    mapCameraControl: ObserveCardsUseCase,
    preferencesDataSource: ObservePaymentMethodsUseCase,
    private val callbacks: RefreshCardsUseCase,
    private val paymentsClient: PaymentsClient,
    private val paymentMethodStore: PaymentMethodStore,
    private val paymentGateway: PaymentGateway,
    private val addressMapper: CardContentMapper,
    private val stateIndex: FetchBalanceUseCase,
    private val userId: String,
    private val challengeUrl: String?,
    checkoutStateDataSource: CheckoutStateUseCase,
    preferencesUseCase: PreferencesUseCase,
    mapToggles: MapToggles,
    mapCapabilities: MapCapabilities,
    homeRepository: HomeRepository,
    tabPreferencesDataSource: TabPreferencesDataSource,
    migrateAuthUseCase: MigrateAuthUseCase,
    tabHomeUseCase: TabHomeUseCase,
    bottomSheetStateSync: BottomSheetStateSync,
    monitoring: Monitoring.Tracker,
) : BaseMapViewModel(
    mapToggles, mapCapabilities, homeRepository, tabPreferencesDataSource,
    migrateAuthUseCase, tabHomeUseCase, bottomSheetStateSync, monitoring,
) {

    /**
     * combine emits only after both sources have emitted once, then again whenever either of them
     * changes.
     */
    private val tenderState: LiveData<Pair<CheckoutState, Boolean>> = combine(
        checkoutStateDataSource.execute(Unit),
        preferencesUseCase.observe(),
    ) { checkoutState, enabled -> checkoutState to enabled }
        .flowOn(Dispatchers.Default)
        .asLiveData()
    /**
     * appendGooglePay runs again, calling isReadyToPay, on every upstream emission. Because of
     * WhileSubscribed, `.value` stays at the empty initial list while nothing collects, so
     * paymentMethodForSelection then yields null.
     */
    private val paymentMethodsState: StateFlow<List<PaymentMethodModel>> = preferencesDataSource.execute(Unit)
        .map { appendGooglePay(it) }
        .flowOn(Dispatchers.Default)
        .stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            emptyList(),
        )
    /**
     * A MutableSharedFlow with default settings has no replay, so reloadEventsLive observers only
     * see events emitted after they subscribe.
     */
    private val reloadResultsFlow = MutableSharedFlow<ReloadEvent?>()
    /**
     * mapSelectedCard reads `cards.value` directly. It stays null until an observer has made this
     * LiveData active and the flow has emitted.
     */
    private val cards: LiveData<List<Card>> = mapCameraControl.execute(Unit)
        .flowOn(Dispatchers.Default)
        .asLiveData()
    private val paymentMethods: LiveData<List<PaymentMethodModel>> = paymentMethodsState.asLiveData()
    /**
     * Filled only by onBalanceLoaded and exposed as plain LiveData through balanceLiveData.
     */
    private val balance: EventLiveData<CardBalanceDTO> = eventLiveData()
    private val balanceLiveData: LiveData<CardBalanceDTO> = balance
    /**
     * Holds the latest tender with its reload flag; null means nothing is waiting to be delivered.
     */
    private val reloadResults = MutableStateFlow<Pair<TendersDTO, Boolean>?>(null)

    // Every tender is delivered once, then the state is cleared.
    private val reloadResultsState: EventFlow<Pair<TendersDTO, Boolean>> = asEventFlow(
        reloadResults.onEach { reloadResults.value = null },
    )
    /**
     * Worked example: SVC on, two cards c1 and c2, saved methods [m1, google_pay], card flag off,
     * gpay on, knet off. The result is [c1, c2, GPay, add-method], so index 2 selects Google Pay.
     * The four feature flags are destructured by position from the inner list, so their order must
     * match the lambda parameters.
     */
    private val results: StateFlow<List<CardItem>> = combine(
        paymentMethodsState,
        mapCameraControl.execute(Unit),
        combine(
            featureEnabled(MopFeature.MOP_SVC),
            featureEnabled(MopFeature.MOP_CARD),
            featureEnabled(MopFeature.MOP_GPAY),
            featureEnabled(MopFeature.MOP_KNET),
        ) { svc, card, gpay, knet -> listOf(svc, card, gpay, knet) },
    ) { methods, cardList, (svcEnabled, cardEnabled, gpayEnabled, knetEnabled) ->
        buildList {
            // Stored value cards come first and appear only when the SVC flag is on.
            if (svcEnabled) addAll(cardList.map { mapCardToResult(it) })
            // Methods for which mapPaymentMethod returns null are dropped before the flags are
            // applied.
            methods.mapNotNull { mapPaymentMethod(it) }.forEach { option ->
                when (option.type) {
                    // Google Pay is gated only by its own flag; every other mapped method is gated
                    // by the card flag.
                    PaymentOptionType.GOOGLE_PAY -> if (gpayEnabled) add(option)
                    else -> if (cardEnabled) add(option)
                }
            }
            if (knetEnabled) add(knetResult())
            // The add-method entry is always last, whatever the flags say.
            addAll(buildAddCardResult())
        }
    }
        .flowOn(Dispatchers.Default)
        .stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            emptyList(),
        )
    private val selectionContents: LiveData<List<CardItemContent>> = results
        .map { options -> options.map { it.content } }
        .flowOn(Dispatchers.Default)
        .asLiveData()
    /**
     * Both indexes start at 0, so the first entry counts as selected until the UI says otherwise.
     */
    private val cardIndex = MutableStateFlow(0)
    private val paymentMethodIndex = MutableStateFlow(0)
    private val amount = MutableStateFlow(0.0)
    private val cardIndexState: LiveData<Int> = cardIndex.asLiveData()
    private val paymentMethodIndexState: LiveData<Int> = paymentMethodIndex.asLiveData()
    private val amountState: LiveData<Double> = amount.asLiveData()
    /**
     * Null when the index is past the end, for example index 5 in a four-item list.
     */
    private val pendingResult: LiveData<CardItem?> = combine(cardIndex, results) { index, options ->
        options.getOrNull(index)
    }.asLiveData()

    val cardsLive: LiveData<List<Card>> get() = cards
    val paymentMethodsLive: LiveData<List<PaymentMethodModel>> get() = paymentMethods
    val reloadEventsLive: LiveData<ReloadEvent> get() =
        reloadResultsFlow.filterNotNull().asLiveData()
    val tenderStateLive: LiveData<Pair<CheckoutState, Boolean>> get() = tenderState
    val balanceLive: LiveData<CardBalanceDTO> get() = balanceLiveData
    val resultsLive: EventFlow<Pair<TendersDTO, Boolean>> get() = reloadResultsState
    val selectionLive: LiveData<List<CardItemContent>> get() = selectionContents
    val cardIndexLive: LiveData<Int> get() = cardIndexState
    val paymentMethodIndexLive: LiveData<Int> get() = paymentMethodIndexState
    val amountLive: LiveData<Double> get() = amountState
    val selectedResultLive: LiveData<CardItem?> get() = pendingResult

    /**
     * Indexes paymentMethodsState with paymentMethodIndex, which is a different list and index
     * from `results` and `cardIndex`.
     */
    private val paymentMethodForSelection: PaymentMethodModel?
        get() = paymentMethodsState.value.getOrNull(paymentMethodIndex.value.orZero())

    private val selectedResult: CardItem?
        get() = results.value.getOrNull(cardIndex.value.orZero())

    /**
     * Looks up the Card whose cardId equals the id of the selected SVC option. It returns null for
     * any other option type, or when `cards` holds no value yet.
     */
    private fun mapSelectedCard(): Card? {
        val result = selectedResult ?: return null

        when (result.type) {
            PaymentOptionType.SVC -> {
                return cards.value?.firstOrNull { it.cardId == result.id }
            }

            else -> return null
        }
    }

    private fun isSvcSelected(): Boolean {
        return when (selectedResult?.type) {
            PaymentOptionType.SVC -> true
            else -> false
        }
    }

    /**
     * True when a stored value card is selected and [amount] exceeds its balance,
     * or when no matching card is found for the selected stored value option.
     */
    fun isBalanceInsufficient(amount: Double): Boolean {
        if (mapSelectedCard() != null) {
            val balance = mapSelectedCard()?.balance
            // Worked example: balance 20 and amount 25 fall through to isSvcSelected and report
            // insufficient. Amount 20 returns false here.
            if (!(amount > balance.orZero())) {
                return false
            }
        }
        return isSvcSelected()
    }

    private fun hasSufficientBalance(amount: Double): Boolean {
        if (mapSelectedCard() != null) {
            val card = mapSelectedCard()
            val balance = card?.balance
            if (balance.orZero() + amountState.value.orZero() >= amount) {
                return true
            }
        }
        return false
    }

    /**
     * The option id is the card's cardId, which is what mapSelectedCard matches on.
     */
    private fun mapCardToResult(card: Card) = CardItem(
        PaymentOptionType.SVC,
        card.cardId,
        addressMapper.map(card),
    )

    /**
     * A method of type google_pay always maps to the fixed gpayResult, so its option id is "GPay"
     * rather than the model's id.
     */
    private fun mapPaymentMethod(paymentMethod: PaymentMethodModel): CardItem? =
        safeLet(paymentMethod.id, paymentMethod.type) { id, type ->
            when (type) {
                "google_pay" -> gpayResult()
                else -> CardItem(PaymentOptionType.PAYMENT_METHOD, id, CardItemContent())
            }
        }

    /**
     * A non-selectable entry with an empty id. startReload has no branch for its type and returns
     * without publishing.
     */
    private fun buildAddCardResult(): List<CardItem> {
        val cardData = CardItemContent().apply {
            addPage(
                PageContent(
                    context.getString(R.string.add_payment_method),
                    null,
                    R.drawable.ic_add_payment_method,
                )
            )
            setSelectable(false)
        }
        return listOf(
            CardItem(
                PaymentOptionType.ADD_PAYMENT_METHOD,
                "",
                cardData,
            ),
        )
    }

    /**
     * The fixed id "GPay" is independent of any saved method.
     */
    private fun gpayResult(): CardItem {
        val cardData = CardItemContent().apply {
            addPage(
                PageContent(
                    R.string.google_pay_title,
                    R.string.google_pay_subtitle,
                    R.drawable.ic_google_pay,
                )
            )
        }
        return CardItem(
            PaymentOptionType.GOOGLE_PAY,
            "GPay",
            cardData,
        )
    }

    /**
     * Built only when the KNET flag is on, with the fixed id "KNET".
     */
    private fun knetResult(): CardItem {
        val cardData = CardItemContent().apply {
            addPage(
                PageContent(
                    R.string.knet_title,
                    R.string.knet_subtitle,
                    R.drawable.ic_knet,
                )
            )
        }
        return CardItem(
            PaymentOptionType.KNET,
            "KNET",
            cardData,
        )
    }

    /**
     * Each call builds a new flow. The `total` lambda is evaluated on every emission inside
     * combine, which runs on Dispatchers.Default because of flowOn.
     */
    fun paymentSummary(total: () -> Double): LiveData<PaymentSummary> = combine(
        results,
        paymentMethodsState,
        combine(cardIndex, paymentMethodIndex, amount) { optionIndex, methodIndex, value ->
            Triple(optionIndex, methodIndex, value)
        },
        combine(
            featureEnabled(MopFeature.MOP_SVC),
            featureEnabled(MopFeature.MOP_CARD),
        ) { svcEnabled, cardEnabled -> svcEnabled to cardEnabled },
    ) { options, methods, (optionIndex, methodIndex, value), (svcEnabled, cardEnabled) ->
        PaymentSummary(
            options.getOrNull(optionIndex),
            methods.getOrNull(methodIndex),
            value,
            total(),
            svcEnabled,
            cardEnabled,
        )
    }
        .flowOn(Dispatchers.Default)
        .asLiveData()

    /**
     * Null balances are ignored, so observers keep the last posted value.
     */
    override fun onBalanceLoaded(balance: CardBalanceDTO?) {
        balance?.also(this.balance::post)
    }

    /**
     * Changing the index re-emits pendingResult and any paymentSummary flow, both of which combine
     * `cardIndex` with `results`.
     */
    fun selectCard(index: Int) {
        launchTask {
            cardIndex.value = index
        }
    }

    fun setPaymentMethodIndex(index: Int) {
        val value = paymentMethodIndex.value
        if (value != index) {
            paymentMethodIndex.value = index
        }
    }

    fun setAmount(amount: Double) {
        val value = this.amount.value
        if (value != amount) {
            this.amount.value = amount
        }
    }

    /**
     * Requests payment data from Google Pay.
     *
     * @return A [Task] containing the payment data, or null when no request could be built.
     */
    fun fetchPaymentData(
        acture: String,
        date: String,
        billingData: String,
    ): Task<PaymentData>? {
        // The Google Pay mode depends only on whether the selected option is a stored value card.
        val apiKey = if (isSvcSelected()) GooglePayMode.SVC else GooglePayMode.MOP
        // When the gateway builds no request, no Google Pay call is made and null is returned.
        return paymentGateway.createPaymentDataRequest(acture, date, billingData, apiKey)?.let {
            paymentsClient.loadPaymentData(it)  // Load payment data using the created PaymentDataRequest.
        }
    }

    /**
     * A silent refresh runs the same use case without the loading indicator.
     */
    fun refresh(silent: Boolean): Job = launchJob(showLoading = !silent) {
        callbacks.execute(Unit)
    }

    /**
     * Runs under a blocking progress mode while the card is reloaded through paymentMethodStore.
     */
    private fun reloadCard(reloadPayment: ReloadPaymentDTO, cardId: String): Job =
        launchWithMode(LaunchMode.Progress.Blocking) {
            paymentMethodStore.reload(cardId, reloadPayment)
        }

    /**
     * When parsing yields null, no reload is attempted.
     */
    private fun addPayment(cardId: String, amount: Double, paymentData: PaymentData) {
        launchSafely {
            requestPaymentData(cardId, amount, paymentData)?.let {
                paymentMethodStore.reload(cardId, it)
            }
        }
    }

    /**
     * toMutableList copies the incoming list, so the upstream list itself is never changed.
     */
    private suspend fun appendGooglePay(paymentMethods: List<PaymentMethodModel>): List<PaymentMethodModel> {
        return paymentMethods.toMutableList().apply {
            val shouldAdd = paymentGateway.isReadyToPay(paymentsClient)
            if (shouldAdd) {
                add(googlePayModel())
            }
        }
    }

    /**
     * Handles the [PaymentData] returned by Google Pay: a stored value card is reloaded,
     * any other option starts a tender.
     */
    fun onGooglePayResult(paymentData: PaymentData, total: Double) {
        // For any non-SVC option, the payment data is parsed with the literal "GooglePay" as
        // token. startReload then picks the tender type from the selected option.
        if (!isSvcSelected()) {
            launchSafely {
                val reloadPayment = requestPaymentData("GooglePay", total, paymentData)
                startReload(reloadPayment, total)
            }
            return
        }
        // The SVC path reloads the selected card with the amount from amountState rather than
        // `total`, using an empty id when no card matches.
        val cardId = mapSelectedCard()?.cardId
        buildGooglePaySession(paymentData, cardId ?: "", amountState.value.orZero())
    }

    /**
     * Builds at most one TendersDTO from the selected option type and publishes it with
     * `reloadState`. Unhandled types return without publishing. Worked example: SVC with balance
     * 10 and amount 15 fails isBalanceInsufficient's check, so no tender is published.
     */
    fun startReload(model: ReloadPaymentDTO?, amount: Double, reloadState: Boolean = false) {
        launchSafely {
            lateinit var tender: TendersDTO
            when (selectedResult?.type) {
                PaymentOptionType.SVC -> {
                    if (isBalanceInsufficient(amount)) return@launchSafely
                    tender = buildTender(
                        selectedResult?.id ?: "",
                        amount.toString(),
                        PaymentMethodToken.SVC,
                    )
                }

                PaymentOptionType.PAYMENT_METHOD -> tender = buildTender(
                    selectedResult?.id ?: "",
                    amount.toString(),
                    PaymentMethodToken.CARD,
                )

                // A Google Pay tender has no payment method id; it carries the tokenization data
                // and billing address taken from `model`.
                PaymentOptionType.GOOGLE_PAY -> if (model != null) {
                    tender = buildTender(
                        null,
                        amount.toString(),
                        PaymentMethodToken.GOOGLE_PAY,
                        paymentMethodCategory = "GooglePay",
                        tokenizationData = model.tokenizationData,
                        billingAddress = buildBilling(model),
                    )
                }

                // Here `challengeUrl` in the argument list is the class property. KNET clears the
                // tender's challenge URL and sends the same string as the hosted return URL
                // instead.
                PaymentOptionType.KNET -> tender = buildTender(
                    null,
                    amount.toString(),
                    PaymentMethodToken.KNET,
                    challengeUrl = null,
                    returnUrls = challengeUrl?.let { HostedPaymentUrl(it) },
                )

                else -> return@launchSafely
            }
            // reloadResultsState's onEach resets this to null after delivery. A later identical
            // tender therefore differs from the current value and is emitted again instead of
            // being dropped by the StateFlow.
            reloadResults.value = Pair(tender, reloadState)
        }
    }

    /**
     * The amount travels as a string and the token as its `value`. The default challenge URL is
     * read from the property on each call.
     */
    private fun buildTender(
        paymentMethodId: String?,
        amount: String,
        token: PaymentMethodToken,
        paymentMethodCategory: String? = null,
        tokenizationData: String? = null,
        billingAddress: BillingAddressDTO? = null,
        challengeUrl: ChallengeUrlDTO? = this.challengeUrl?.let { ChallengeUrlDTO(it) },
        returnUrls: HostedPaymentUrl? = null,
    ) = TendersDTO(
        paymentMethodId,
        amount,
        token.value,
        paymentMethodCategory,
        tokenizationData,
        userId,
        challengeUrl,
        returnUrls,
        billingAddress,
    )

    /**
     * Every field is null when the reload payment carries no billing address.
     */
    private fun buildBilling(reloadPayment: ReloadPaymentDTO) = BillingAddressDTO(
        reloadPayment.billingAddress?.firstName,
        reloadPayment.billingAddress?.lastName,
        reloadPayment.billingAddress?.address1,
        reloadPayment.billingAddress?.address2,
        reloadPayment.billingAddress?.locality,
        reloadPayment.billingAddress?.postalCode,
        reloadPayment.billingAddress?.isoCountryCode,
    )

    private fun buildGooglePaySession(model: PaymentData, token: String, amount: Double) {
        addPayment(token, amount, model)
    }

    private fun googlePayModel() = PaymentMethodModel(type = "google_pay")

    private suspend fun requestPaymentData(
        token: String,
        amount: Double,
        paymentData: PaymentData,
    ): ReloadPaymentDTO? {
        return parsePaymentData(paymentData, token, amount)
    }

    /**
     * Parses the Google Pay [PaymentData] into a [ReloadPaymentDTO].
     *
     * @param paymentData The data containing payment information received from the user.
     * @param amount The amount to reload.
     * @return A [ReloadPaymentDTO] obj to reload a card, or null when a required field is missing.
     */
    private suspend fun parsePaymentData(paymentData: PaymentData, token: String, amount: Double): ReloadPaymentDTO? {
        val paymentMethodData = JSONObject(paymentData.toJson()).getJSONObject("paymentMethodData")
        var reloadPayment: ReloadPaymentDTO? = null
        try {
            val tokenData =
                paymentMethodData.nestedString("token", "tokenizationData")
            val fullName =
                paymentMethodData.nestedString("name", "info", "billingAddress")
            val postalCode =
                paymentMethodData.nestedString("postalCode", "info", "billingAddress")
            val locality =
                paymentMethodData.nestedString("locality", "info", "billingAddress")
            val isoCountryCode =
                paymentMethodData.nestedString("countryCode", "info", "billingAddress")
            val address1 =
                paymentMethodData.nestedString("address1", "info", "billingAddress")
            // Worked example: "A B C" gives lastName "C" and firstName "A B". A single word "X"
            // becomes both names.
            val lastName = fullName.lastWord()
            val firstName = fullName.trimToSpace()
            // toInt drops the fraction, so an amount of 12.99 is sent as 12.
            reloadPayment = ReloadPaymentDTO(
                amount.toInt(),
                token,
                "GooglePay",
                tokenData,
                AddressDTO(
                    firstName = firstName,
                    lastName = lastName,
                    address1 = address1,
                    locality = locality,
                    postalCode = postalCode,
                    isoCountryCode = isoCountryCode,
                ),
            )
        } catch (e: JSONException) {
            // A missing field leaves the result null.
        }
        return reloadPayment
    }

    /** All words but the last one, or the whole string when it has no space. */
    private fun String.trimToSpace(): String {
        return if (this.contains(" ")) {
            val names = this.split(" ")
            names.subList(0, names.lastIndex).joinToString(" ")
        } else {
            this
        }
    }

    /**
     * A string with no space returns itself; a trailing space yields an empty string, since "A "
     * splits into "A" and "".
     */
    private fun String.lastWord(): String {
        return split(" ").last()
    }

    /**
     * Uses paymentMethodIndex, not cardIndex. Nothing is paid when that index has no method.
     */
    fun payWithSelectedPaymentMethod(amount: Double) {
        launchSafely {
            paymentMethodForSelection?.let { paymentMethodStore.pay(it, amount) }
        }
    }

    /**
     * With a stored value option selected, a google_pay method at paymentMethodIndex only triggers
     * the callback with the stored amount. Otherwise the selected card is reloaded with the KNET
     * result code.
     */
    fun getKnetResult(knetResultCode: String, amount: Double, setupReturnUrls: (String) -> Unit) {
        if (isSvcSelected()) {
            if (paymentMethodForSelection?.type == "google_pay") {
                setupReturnUrls(amountState.value.orZero().toString())
                return
            }
            val card = mapSelectedCard() ?: return
            val cardId = card.cardId ?: return
            // The reload amount comes from amountState, truncated to Int, not from the `amount`
            // parameter.
            val data = ReloadPaymentDTO(
                amountState.value.orZero().toInt(),
                paymentMethodForSelection?.token,
                knetResultCode,
                challengeUrl?.let(::ChallengeUrlDTO),
            )
            reloadCard(data, cardId)
            return
        }
        // Without an SVC selection, Google Pay goes back through the callback and every other
        // option goes to startReload without a model.
        when (selectedResult?.type) {
            PaymentOptionType.GOOGLE_PAY -> setupReturnUrls(amount.toString())
            else -> startReload(null, amount)
        }
    }

    /**
     * No Google Pay model is passed, so startReload publishes nothing when Google Pay is selected.
     */
    fun onSubmit(amount: Double) {
        startReload(null, amount)
    }

    /**
     * Runs the balance use case; the result is expected to arrive through onBalanceLoaded.
     */
    fun onBalanceRefreshRequested() {
        launchSafely {
            stateIndex.execute(Unit)
        }
    }
}
