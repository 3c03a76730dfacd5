/*
 * Drives a card reload screen. It keeps the entered amount, a nullable ReloadState in a
 * MutableStateFlow that is exposed as a non-null FlowHolder, and a one-shot refresh event. User
 * actions copy the current state with a recomputed autoReload, belowThreshold or selection, and
 * several of them do nothing until a state exists. reload() sends a ReloadPaymentDTO through the
 * card repository. onReloadSuccess then updates the balance, logs analytics and publishes a
 * ReloadResult.
 */
package app

import com.jaldara.emea.base_kmm.data.model.PaymentMethodModel
import com.jaldara.emea.base_kmm.data.vo.Card
import com.jaldara.emea.base_kmm.data.vo.CardBalanceDTO
import com.jaldara.emea.base_kmm.data.vo.ChallengeUrlDTO
import com.jaldara.emea.base_kmm.data.vo.ReloadPaymentDTO
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach

/**
 * Handles the card reload payment flow.
 */
open class CardReloadViewModel(
    private val paymentId: String,
    paymentMethodProvider: PaymentMethodProvider,
    private val cardState: CardRepository,
    networkHandler: NetworkHandler,
    setupHandler: SetupHandler,
    private val transitionResult: ReloadHistoryUseCase,
    private val loadingController: LoadingController,
    paymentProcessor: PaymentProcessor,
    private val analyticsLogger: AnalyticsLogger,
    private val supplier: AppInfoSupplier,
    private val challengeUrl: String?,
    private val cardSettings: CardSettings,
    errorHandler: PaymentErrorHandler,
    resourceProvider: ResourceProvider,
    dispatcherProvider: DispatcherProvider,
    navigationHandler: NavigationHandler,
    numberHandler: NumberHandler,
    statusChangeHandler: StatusChangeHandler
) : BasePaymentViewModel(
    networkHandler,
    setupHandler,
    paymentProcessor,
    paymentMethodProvider,
    supplier,
    errorHandler,
    resourceProvider,
    dispatcherProvider,
    navigationHandler,
    numberHandler,
    statusChangeHandler
) {
    /**
     * Last entered amount.
     */
    private var lastAmount = 0.0

    /**
     * Current reload state.
     */
    private val selectedMethodFlow = MutableStateFlow<ReloadState?>(null)

    /**
     * State holder for the reload state.
     */
    private val cardReloadFlow = asFlowHolder(selectedMethodFlow.filterNotNull())

    /**
     * Event flow, reset to null once it has been emitted.
     */
    private val refreshFlow = MutableStateFlow<Unit?>(null)

    /**
     * State holder for the refresh events.
     */
    private val reloadTriggerFlow = asFlowHolder(refreshFlow.onEach { refreshFlow.value = null })

    override fun getSupplier() = supplier

    /**
     * Only stores the amount; onAmountChanged must be called to push a new belowThreshold into the
     * state.
     */
    fun setAmount(amount: Double) {
        lastAmount = amount
    }

    /**
     * Entered amount by the user.
     */
    fun getAmount(): Double {
        return lastAmount
    }

    /**
     * Built on filterNotNull, so collectors never see the null that onAmountChanged sets briefly.
     */
    fun getReloadState(): FlowHolder<ReloadState> = cardReloadFlow

    /**
     * onEach resets each Unit to null as it passes, so the next Unit assignment is a change and
     * emits again; collectors also receive that null.
     */
    fun getReloadTrigger(): FlowHolder<Unit?> = reloadTriggerFlow

    fun refreshState() {
        launchSafely {
            // Leaves everything untouched when no state has been set yet.
            val currentState = selectedMethodFlow.value ?: return@launchSafely
            // Example: balance 10, amount 5, threshold 20 gives 15 < 20, so belowThreshold is
            // true.
            selectedMethodFlow.value = currentState.copy(
                autoReload = resolveCameraListener(),
                belowThreshold = isBelowThreshold(lastAmount, currentCard()?.getBalance().orZero())
            )
        }
    }

    /**
     * Loads the payment methods again and puts them into the current state.
     */
    fun reloadPaymentMethods() {
        launchSafely {
            // The state is read after the suspending load, so the copy keeps any changes made
            // while loading.
            val paymentMethods = loadPaymentMethods()
            val currentState = selectedMethodFlow.value ?: return@launchSafely

            selectedMethodFlow.value = currentState.copy(paymentMethods = paymentMethods)
        }
    }

    /**
     * Recomputes the threshold flag for the entered amount.
     */
    fun onAmountChanged() {
        val currentState = selectedMethodFlow.value
        // Cleared first so that the updated state is always emitted
        selectedMethodFlow.value = null
        // With no current state the value stays null, so nothing is emitted.
        selectedMethodFlow.value = currentState?.copy(
            belowThreshold = isBelowThreshold(lastAmount, currentCard()?.getBalance().orZero())
        )
    }

    /**
     * Selects the payment method at the given position, or emits a refresh event
     * when there is no such payment method.
     */
    override fun onPaymentMethodSelected(state: Int) {
        // The base class handles the selection first; this override only mirrors the index into
        // the state.
        super.onPaymentMethodSelected(state)
        val currentState = selectedMethodFlow.value?.paymentMethods

        if (currentState is PaymentMethodsState.Loaded) {
            val paymentState = currentState
            // Example: a Loaded list of 3 items with position 3 fails this check and emits a
            // refresh event instead.
            if (state < paymentState.items.size) {
                selectedMethodFlow.value = selectedMethodFlow.value?.copy(
                    paymentMethods = currentState.copy(selectedIndex = state)
                )
            } else {
                refreshFlow.value = Unit
            }
        } else {
            // Non-Loaded or missing payment methods also ask for a refresh.
            refreshFlow.value = Unit
        }
    }

    /**
     * Selects the given card and refreshes the state for it.
     */
    fun onCardSelected(p0: Card) {
        setCurrentCard(p0)
        // The card is stored by setCurrentCard even when there is no state to update.
        val currentState = selectedMethodFlow.value ?: return
        // indexOf gives -1 when the card is not in cardSelection.cards.
        selectedMethodFlow.value = currentState.copy(
            cardSelection = currentState.cardSelection.copy(
                selectedIndex = currentState.cardSelection.cards.indexOf(p0)
            ),
            autoReload = resolveCameraListener(),
            belowThreshold = isBelowThreshold(lastAmount, currentCard()?.getBalance().orZero())
        )
    }

    /**
     * Card has been successfully reloaded
     */
    override fun onReloadSuccess(cardBalanceDto: CardBalanceDTO?) {
        // A null DTO leaves the stored balance unchanged.
        if (cardBalanceDto != null) {
            currentCard()?.setBalance(cardBalanceDto.getBalance())
        }

        // Runs before the currency is read, and after the balance update.
        trackReload()
        val cardCurrency = currentCard()?.getCurrency()

        // Publish the reload result
        reloadResultFlow().value = ReloadResult(
            lastAmount,
            cardCurrency
        )
    }

    /**
     * Logs the reload analytics event, marking the first reload.
     */
    private fun trackReload() {
        // When transitionResult returns false, disableAutoReload calls
        // loadingController.update(true) and the first-time event is logged instead.
        if (isAutoReloadAllowed()) {
            analyticsLogger.logEvent("card_reload")
        } else {
            disableAutoReload()
            analyticsLogger.logEvent("card_reload_first_time")
        }
    }

    // True when the balance after the reload stays under the configured threshold
    private fun isBelowThreshold(enteredAmount: Double, currentBalance: Double) =
        (currentBalance + enteredAmount) < cardSettings.getThreshold()

    private fun isAutoReloadAllowed() = transitionResult.execute(Unit)

    private fun disableAutoReload() = loadingController.update(true)

    private fun googlePayListener() = PaymentMethodItem(
        paymentId,
        "google_pay"
    )

    private fun resolveCameraListener(): AutoReloadOption = when {
        // Parsed as enabled && (canAutoReload ?: true), so with no current card the option is
        // Available with the orZero values.
        cardSettings.isAutoReloadEnabled() && currentCard()?.canAutoReload() ?: true -> {
            AutoReloadOption.Available(
                currentCard()?.getAutoReloadAmount().orZero(),
                currentCard()?.getAutoReloadThreshold().orZero()
            )
        }

        // Enabled in settings but the current card cannot auto reload.
        cardSettings.isAutoReloadEnabled() -> AutoReloadOption.Unavailable
        else -> AutoReloadOption.Disabled
    }

    fun reload() {
        // Shows the full-screen loading mode around the repository call.
        launchWithLoading(LoadingMode.Screen.Full) {
            cardState.reloadCard(buildReloadPayment())
        }
    }

    /**
     * toInt truncates, so 12.99 becomes 12; the id is null when no method is selected, and
     * ChallengeUrlDTO is added only for a non-null challengeUrl.
     */
    private fun buildReloadPayment() = ReloadPaymentDTO(
        lastAmount.toInt(),
        selectedPaymentMethod()?.getId(),
        cardSettings.getCurrency(),
        challengeUrl?.let { ChallengeUrlDTO(it) }
    )

    // Drops the last space separated word, if there is more than one
    protected fun String.removeLastWord(): String {
        // Example: "a b c" becomes "a b", "a " becomes "a", and "abc" is returned unchanged.
        var newString = this
        if (contains(" ")) {
            newString = split(" ").subList(0, split(" ").size - 1).joinToString(" ")
        }
        return newString
    }

    protected fun String.lastWord(): String {
        // Example: "a b" gives "b"; a string without spaces is returned whole.
        return split(" ").last()
    }

    override suspend fun resolvePaymentMethods(initialItems: List<PaymentMethodModel>): PaymentMethodsState {
        // The base list is updated even when it is empty.
        updatePaymentMethods(initialItems)
        if (initialItems.isEmpty()) {
            return PaymentMethodsState.Empty
        }
        // Keep the current selection, otherwise select the first available payment method
        val selectedPayment = selectedPaymentMethod() ?: initialItems.firstOrNull()
        // The selection is set before mapping, so the comparison below sees it.
        selectPaymentMethod(selectedPayment)

        val adaptedItems = mutableListOf<PaymentMethodItem>()
        var selectedIndex = -1

        // Models the mapper rejects are kept only when their type is google_pay; the others are
        // dropped, so indexes count kept items only.
        initialItems.forEach { payment ->
            val paymentMethodItem = PaymentMethodMapper.map(
                payment.getName(),
                payment.getType(),
                ::PaymentMethodItem
            ) ?: payment.getType()?.let {
                if (it == "google_pay") googlePayListener() else null
            }

            paymentMethodItem?.let {
                // Only the first match counts. Example: models [unmapped, selected] give items
                // [selected] and index 0; if the selected model is dropped, the index stays -1.
                if (selectedIndex == -1 && payment == selectedPaymentMethod()) selectedIndex = adaptedItems.size
                adaptedItems.add(it)
            }
        }

        return PaymentMethodsState.Loaded(
            adaptedItems,
            selectedIndex
        )
    }
}
