/*
 * Holds a user's edits to a card's auto reload setting and sends them as a profile on save.
 * loadAutoReloadState records the card's enablement as the baseline and runs onAutoReloadToggled.
 * That call loads payment methods when enabling, publishes an AutoReloadState to stateFlow, and
 * has the navigator show the reload screen only when methods loaded. The setters store the edited
 * and baseline values that isAmountChanged compares, and saveAutoReloadSetting turns the current
 * fields into a profile, then updates, logs and closes.
 */
package o

import com.jaldara.emea.base_kmm.data.model.PaymentMethodModel
import com.jaldara.emea.base_kmm.data.vo.AutoReloadProfileDTO
import com.jaldara.emea.base_kmm.data.vo.Card
import com.jaldara.emea.base_kmm.data.vo.CardBalanceDTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.withContext
import common.orFalse

class AutoReloadController(
    private val customerProvider: o.CameraPositionHolder,
    limits: app.AutoReloadChallengeRepository,
    preferences: app.ReloadRepository,
    balanceSetters: app.ReloadChallengeRepository,
    private val navigator: o.Navigator,
    ui: app.CardBalanceRepository,
    private val settingsStore: o.AnalyticsLogger,
    paymentMethods: app.ChallengeValidationRepository,
    help: notifications.PaymentMethodsDataSource,
    legalDocuments: cards.CardStore,
    rewards: o.RewardsStatusStore,
    premier: o.AppConfig2,
    host: o.AccountInfo,
    features: o.GeofenceTransition
) : o.BaseCardController(
    preferences,
    balanceSetters,
    ui,
    limits,
    paymentMethods,
    help,
    legalDocuments,
    rewards,
    premier,
    host,
    features
) {

    /**
     * Enablement the user last chose; it is set inside the launched block of onAutoReloadToggled,
     * so it only changes once that block runs.
     */
    private var autoReloadPending: Boolean = false
    @JvmField
    var autoReloadStateInitial: Boolean = false
    private var autoReloadPaymentId: String = ""
    private var selectedValue = 0.0
    private val stateFlow = MutableStateFlow<o.AutoReloadState?>(null)
    /**
     * The null start value is filtered out, so collectors receive nothing until
     * onAutoReloadToggled publishes its first state.
     */
    private val selectedFlow: o.FlowHolder<o.AutoReloadState> = asFlowHolder(stateFlow.filterNotNull())
    private var minLoadLevel: Double = 0.0
    private var autoReloadAmountInitial: Double = 0.0
    private var autoReloadLevelInitial: Double = 0.0

    override suspend fun fetchPaymentMethods(paymentMethod: List<PaymentMethodModel>): o.PaymentMethodsResult {
        setPaymentMethods(paymentMethod)
        selectedPaymentMethod = null
        // An empty list returns early with selectedPaymentMethod left null, so a later
        // buildProfile sends a null payment method id.
        if (paymentMethod.isEmpty()) {
            return o.PaymentMethodsResult.Empty
        }
        var selectedItemId = 0
        // Preselect the payment method the card's active auto reload already uses
        if (card?.isAutoReloadActive.orFalse()) {
            for (method in paymentMethod) {
                if (method.paymentMethodId == card?.paymentMethodId) {
                    selectedPaymentMethod = method
                    break
                }
            }
        }
        // For methods [A, B] with the card's active reload using B, B is selected at index 1; if
        // the card uses C or reload is inactive, A is selected and selectedItemId stays 0.
        val model: PaymentMethodModel? = selectedPaymentMethod
        if (model != null) {
            selectedItemId = paymentMethod.indexOf(model)
        } else {
            selectedPaymentMethod = paymentMethod[0]
        }
        // Each method is listed by its name (as the reload sheet lists it); a null id is handed back empty.
        val items = paymentMethod.map { o.PaymentMethodItem(it.cardDisplayString ?: "", "SVC", it.paymentMethodId ?: "") }
        return o.PaymentMethodsResult.Loaded(items, selectedItemId)
    }

    fun setAmount(amount: Double) {
        selectedValue = amount
    }

    fun setLimit(limit: Double) {
        minLoadLevel = limit
    }

    fun setInitialAmount(amount: Double) {
        autoReloadAmountInitial = amount
    }

    fun setInitialLimit(limit: Double) {
        autoReloadLevelInitial = limit
    }

    fun setPaymentMethodId(paymentMethodId: String) {
        autoReloadPaymentId = paymentMethodId
    }

    fun getSelectedMethodFlow(): o.FlowHolder<o.AutoReloadState> {
        return selectedFlow
    }

    fun loadAutoReloadState() {
        val enabled = card?.autoReloadEnabled == true
        autoReloadStateInitial = enabled
        onAutoReloadToggled(enabled)
    }

    fun onAutoReloadToggled(isEnabled: Boolean) {
        launchWithProgress {
            autoReloadPending = isEnabled
            val state: o.AutoReloadState = if (!isEnabled) {
                o.EnablementState.Disabled
            } else {
                o.EnablementState.Enabled(loadPaymentMethods())
            }
            stateFlow.value = state
            // Only a loaded list opens the reload screen; Disabled, or Enabled with an Empty
            // result, just updates the flow, and navigation runs on Dispatchers.Main.
            if (state is o.EnablementState.Enabled && state.paymentMethods is o.PaymentMethodsResult.Loaded) {
                withContext(Dispatchers.Main) {
                    navigator.showAutoReload(state)
                }
            }
        }
    }

    fun saveAutoReloadSetting(card: Card, enable: Boolean) {
        // The profile is built before launching, so it captures the amount, limit and selected
        // method as they are at the time of the call.
        val profile = buildProfile(enable)
        launchRequest {
            // Logging and closing follow only after the update returns; if it throws, the rest of
            // the block is skipped.
            updateAutoReloadProfile(card, profile)
            logAutoReloadEvent(enable)
            navigator.close()
        }
    }

    private fun buildProfile(enable: Boolean): AutoReloadProfileDTO {
        val paymentMethodType = selectedPaymentMethod?.paymentMethodId
        val status = if (enable) "enabled" else "disabled"
        return AutoReloadProfileDTO(
            paymentMethodType,
            status,
            selectedValue,
            minLoadLevel,
            card?.cardNumber,
            "Amount",
            customerProvider.currencyCode
        )
    }

    fun logAutoReloadEvent(enable: Boolean) {
        val event: String = if (enable) "enabled" else "disabled"
        // With enable true this logs card_auto_reload_enabled, with the bare prefix as the second
        // argument.
        val eventName = "card_auto_reload_$event"
        settingsStore.log(eventName, "card_auto_reload_")
    }

    fun isStateChanged(): Boolean {
        // Right after loadAutoReloadState both hold the card's value, so this stays false until
        // the user toggles.
        return this.autoReloadStateInitial != autoReloadPending
    }

    // True when any auto reload setting differs from the values it was loaded with
    fun isAmountChanged(): Boolean {
        if (isStateChanged()) {
            return true
        }
        if (selectedValue != autoReloadAmountInitial) {
            return true
        }
        if (minLoadLevel != autoReloadLevelInitial) {
            return true
        }
        // Compares the selected method's id with the one given to setPaymentMethodId; a missing
        // selection or id counts as empty.
        return (selectedPaymentMethod?.paymentMethodId ?: "") != autoReloadPaymentId
    }

    /**
     * Balance results are ignored by this controller.
     */
    override fun onBalanceLoaded(balance: CardBalanceDTO) = Unit
}
