/*
 * Shows a bottom sheet where the user switches a card's automatic reload on or off and picks the
 * reload amount, the balance threshold and the payment method, then saves through the auto-reload
 * view model. The view model's state drives which controls show. An enabled state seeds both
 * selectors from the card's current settings, a disabled state hides them, and the payment-method
 * state switches between an add button and a selector. Selector picks and the switch feed choices
 * back into the view model. A payment challenge started in onViewCreated comes back through an
 * activity-result launcher and is confirmed with the view model.
 */
package com.jaldara.emea.cards.autoReload

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import com.jaldara.emea.base_kmm.data.model.PaymentMethodModel
import com.jaldara.emea.base_kmm.data.vo.Card
import com.jaldara.emea.base_kmm.data.vo.ChallengeConfirmationDTO
import com.jaldara.emea.base_kmm.data.vo.ChallengeResult
import com.jaldara.emea.cards.databinding.BottomSheetEditAutoreloadBinding
import com.jaldara.emea.cards.reload.AbstractReloadDialogFragment
import com.jaldara.emea.databinding.BottomSheetHeaderBinding
import o.AutoReloadSwitchListener
import o.AmountViewModel
import o.EnablementState as AutoReloadState
import o.AutoReloadController as AutoReloadViewModel
import com.jaldara.emea.R as BaseR
import com.jaldara.emea.cards.R as CardsR
import o.TransitionTypes as ChallengeHandler
import app.ChallengeViewModel as ChallengeNavigator
import o.Qualifiers as ChallengeQualifiers
import o.AmountFormatter
import o.PaymentMethodsReloaded as PaymentMethodsEvent
import o.PaymentMethodsResult as PaymentMethodsState
import o.AppConfig2 as ReloadAmountsRepository
import o.ReloadSheet
import common.DialogViewModel
import common.LoaderStyle
import common.ReloadFlowModel
import common.PaymentMethodIcons
import o.hide
import o.isCheckedState
import common.orFalse
import common.orZero
import o.setCheckedState
import common.setDebouncedClickListener as setDebouncedOnClickListener
import o.enabledIf as setEnabledIf
import o.show
import by.kirich1409.viewbindingdelegate.viewBinding
import org.koin.android.ext.android.inject
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class AutoReloadBottomSheetFragment : AbstractReloadDialogFragment(), ReloadSheet, o.Navigator {

    override fun loaderStyle(): LoaderStyle = LoaderStyle.Default
    /**
     * Created in onCreate, so it must not be read before then; its amounts and thresholds lists
     * are indexed directly by the selector positions.
     */
    private lateinit var amountViewModel: AmountViewModel
    /**
     * Stays null until onViewCreated registers it, and is then handed to launchChallenge.
     */
    private var challengeLauncher: ActivityResultLauncher<Bundle>? = null

    private val reloadAmountsRepository: ReloadAmountsRepository by inject()
    /**
     * The fragment itself is passed to the Koin definition as a parameter when the view model is
     * created.
     */
    protected val autoReloadViewModel: AutoReloadViewModel by viewModel { org.koin.core.parameter.parametersOf(this) }

    private val binding: BottomSheetEditAutoreloadBinding by viewBinding(BottomSheetEditAutoreloadBinding::bind)

    private val headerBinding: BottomSheetHeaderBinding by viewBinding(BottomSheetHeaderBinding::bind)

    private val challengeHandler: ChallengeHandler by inject(ChallengeQualifiers.stateSeed())

    override fun layoutRes(): Int = CardsR.layout.bottom_sheet_edit_autoreload

    override fun titleView(): TextView = headerBinding.title

    override fun closeButton(): View = headerBinding.closeButton

    companion object Holder {
        fun newInstance(card: Card?): AutoReloadBottomSheetFragment = AutoReloadBottomSheetFragment().apply {
            putCard(card)
        }

        /** The auto-reload switch's listener (AutoReloadSwitchListener): passes flagged changes on. */
        @JvmStatic
        fun onGetStatsCompleted(binding: BottomSheetEditAutoreloadBinding, fragment: AutoReloadBottomSheetFragment, button: CompoundButton, m: Boolean) {
            // Only changes flagged on the switch are passed on to the view model
            if (binding.autoReloadSwitch.isCheckedState()) {
                // m is the switch's new checked value, forwarded unchanged.
                fragment.autoReloadViewModel.onAutoReloadToggled(m)
            }
        }
    }

    override fun dialogViewModel(): DialogViewModel = autoReloadViewModel

    override fun reloadFlowModel(): ReloadFlowModel = autoReloadViewModel

    /**
     * The empty let discards the reload call's result, so this override returns Unit.
     */
    override fun onAddPaymentMethodConfirmed() = autoReloadViewModel.reloadPaymentMethods().let { }

    override fun showAutoReload(state: o.AutoReloadState) = Unit

    // The view model saves off the main thread; the sheet closes on it.
    override fun close() {
        // The card callback runs before closeSheet, so listeners get the card while the sheet
        // still exists.
        common.LifecycleScopes.of(this).launch {
            notifyCardCallback()
            closeSheet()
        }
    }

    override fun setCardListener(listener: (Card) -> Unit) = setCardCallback(listener)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before any view exists, so the lists are ready when the observers below
        // first index them.
        amountViewModel = AmountViewModel(reloadAmountsRepository, common.LifecycleScopes.of(this))
    }

    override fun observeViewModel() {
        super.observeViewModel()

        autoReloadViewModel.getSelectedMethodFlow().observe(viewLifecycleOwner) { m ->
            when (m) {
                is AutoReloadState.Enabled -> {
                    // Picks selector positions from the card's saved settings, falling back to
                    // position 0 when they are not in the lists.
                    val amountIndex = computeActiveIndex(amountViewModel.amounts)
                    val thresholdIndex = computeSelectedIndex(amountViewModel.thresholds)
                    // The initial and current amount and limit are both seeded with the same
                    // preselected values.
                    autoReloadViewModel.setInitialAmount(amountViewModel.amounts[amountIndex])
                    autoReloadViewModel.setInitialLimit(amountViewModel.thresholds[thresholdIndex])
                    autoReloadViewModel.setAmount(amountViewModel.amounts[amountIndex])
                    autoReloadViewModel.setLimit(amountViewModel.thresholds[thresholdIndex])
                    binding.amountSelector.setItems(
                        AmountFormatter.formatAll(
                            requireContext(),
                            amountViewModel.amounts
                        ),
                        getString(CardsR.string.auto_reload_amount_title),
                        amountIndex
                    )
                    binding.thresholdSelector.setItems(
                        AmountFormatter.formatAll(
                            requireContext(),
                            amountViewModel.thresholds
                        ),
                        getString(CardsR.string.auto_reload_threshold_title),
                        thresholdIndex
                    )

                    val paymentMethods = m.paymentMethods
                    if (paymentMethods is PaymentMethodsState.Loaded) {
                        // Stores the id of the method at selectedIndex and selects the same
                        // position, so the id and the selection agree.
                        autoReloadViewModel.setPaymentMethodId(paymentMethods.methods[paymentMethods.selectedIndex].id)
                        autoReloadViewModel.selectPaymentMethod(paymentMethods.selectedIndex)
                    }

                    updateState(m.paymentMethods)

                    binding.amountSelector.show()
                    binding.thresholdSelector.show()
                    binding.autoReloadSwitch.setCheckedState(true)
                    // A position of -1 means nothing is selected, so saving needs a choice in both
                    // selectors.
                    binding.saveButton.setEnabledIf {
                        binding.amountSelector.selectedPosition != -1 &&
                                binding.thresholdSelector.selectedPosition != -1
                    }
                }

                is AutoReloadState.Disabled -> {
                    // Everything but the save button is hidden, so switching auto-reload off can
                    // still be saved. Here save depends only on the threshold selector.
                    with(binding)
                    {
                        addPaymentMethodButton.hide()
                        paymentMethodIcon.hide()
                        paymentMethodSelector.hide()
                        amountSelector.hide()
                        thresholdSelector.hide()
                        saveButton.show()
                        autoReloadSwitch.setCheckedState(false)
                        saveButton.setEnabledIf { binding.thresholdSelector.selectedPosition != -1 }
                    }
                }

                else -> Unit
            }

        }

        // Each non-null event also triggers a save (see bindDuration).
        autoReloadViewModel.duration.observe(viewLifecycleOwner) { m ->
            bindDuration(m)
        }
        autoReloadViewModel.paymentMethod.observe(viewLifecycleOwner) {
            bindPaymentMethod(it)
        }
    }

    /**
     * Returns 0 unless the card reports auto-reload enabled and its reload amount is in items
     * exactly (Double equality). For example, with items [10.0, 20.0, 50.0], an amount of 20.0
     * gives 1 and 25.0 gives 0. When auto-reload is disabled, items[0] is read, so items must not
     * be empty.
     */
    private fun computeActiveIndex(items: List<Double>): Int {
        val target = if (!card?.autoReloadEnabled.orFalse()) {
            items[0]
        } else {
            card?.autoReloadAmount.orZero()
        }
        return if (card?.autoReloadEnabled.orFalse() &&
            target in items
        ) items.indexOf(target) else 0
    }

    /**
     * Same rule as computeActiveIndex, matched against the card's trigger amount. For thresholds
     * [5.0, 10.0], a trigger of 10.0 gives 1 and a missing trigger gives 0.
     */
    private fun computeSelectedIndex(items: List<Double>): Int {
        val target = if (card?.autoReloadEnabled.orFalse()) {
            card?.autoReloadTriggerAmount.orZero()
        } else {
            items[0]
        }
        return if (card?.autoReloadEnabled.orFalse() &&
            target in items
        ) items.indexOf(target) else 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered here, before the fragment reaches STARTED, because AndroidX rejects result
        // launchers registered later.
        challengeLauncher = registerForActivityResult(paymentHelper().createResultContract()) { result ->
            onChallengeResult(result)
        }

        setHeaderTitle(getString(CardsR.string.auto_reload_title))

        // Load initial state in ViewModel
        autoReloadViewModel.loadAutoReloadState()

        binding.apply {
            saveButton.setDebouncedOnClickListener {
                onSubmit()
            }

            addPaymentMethodButton.setDebouncedOnClickListener {
                launchPaymentMethod()
            }

            // The selector position indexes straight into amounts. The save check then looks only
            // at this selector, replacing the two-selector check set in the enabled state.
            amountSelector.setOnItemSelectedListener {
                autoReloadViewModel.setAmount(amountViewModel.amounts[it])
                saveButton.setEnabledIf { binding.amountSelector.selectedPosition != -1 }
            }

            thresholdSelector.setOnItemSelectedListener {
                autoReloadViewModel.setLimit(amountViewModel.thresholds[it])
                saveButton.setEnabledIf { binding.thresholdSelector.selectedPosition != -1 }
            }

            // Only the selection index goes to the view model; bindPaymentMethod reacts to the
            // resulting paymentMethod updates.
            paymentMethodSelector.setOnItemSelectedListener {
                autoReloadViewModel.selectPaymentMethod(it)
                saveButton.setEnabledIf { binding.paymentMethodSelector.selectedPosition != -1 }
            }
        }

        setupAutoReloadToggle()

        // The cast requires the auto-reload controller to also be a ChallengeViewModel, or it
        // throws ClassCastException.
        paymentHelper().launchChallenge(
            autoReloadViewModel as ChallengeNavigator,
            this,
            challengeLauncher,
            getString(CardsR.string.auto_reload_title),
            challengeHandler
        )
    }

    private fun onChallengeResult(result: ChallengeResult) {
        // A result without a required action is ignored and nothing is confirmed.
        val action = result.requiredAction ?: return
        // Fields are copied from the required action. The profile amount goes through toInt(),
        // which truncates any fraction toward zero, and a missing profile leaves that amount, the
        // terms flag and the profile null.
        autoReloadViewModel.confirmChallenge(
            ChallengeConfirmationDTO(
                action.challenge,
                getString(BaseR.string.challenge_confirmation_title),
                action.intent,
                null,
                action.paymentMethodId,
                action.amount,
                action.autoReloadProfileVO?.amount?.toInt(),
                action.autoReloadProfileVO?.acceptTerms,
                action.autoReloadProfileVO,
                action.card
            )
        )
    }

    fun onSubmit() {
        // Nothing is saved when the fragment has no card; the switch's current state decides on or
        // off.
        card?.let { autoReloadViewModel.saveAutoReloadSetting(it, binding.autoReloadSwitch.isChecked) }
    }

    private fun bindDuration(duration: PaymentMethodsEvent?) {
        duration?.let {
            // When the event carries payment-method state, the payment UI is refreshed before
            // saving.
            duration.paymentMethods?.let { it1 ->
                updateState(
                    it1
                )
            }
            // Unlike onSubmit, this passes the card even when it is null.
            autoReloadViewModel.saveAutoReloadSetting(card, binding.autoReloadSwitch.isChecked)
        }
    }

    internal fun bindPaymentMethod(paymentMethod: PaymentMethodModel?) {
        // The icon is shown even for a null model; iconFor then receives a null type.
        binding.paymentMethodIcon.show()
        binding.paymentMethodIcon.setImageResource(
            PaymentMethodIcons.iconFor(
                paymentMethod?.paymentMethodType
            )
        )
    }

    private fun setupAutoReloadToggle() {
        binding.apply {
            // The listener gets both the binding and the fragment, which it needs to call
            // onGetStatsCompleted.
            autoReloadSwitch.setOnCheckedChangeListener(AutoReloadSwitchListener(this, this@AutoReloadBottomSheetFragment))
            autoReloadSwitch.setText(CardsR.string.auto_reload_switch_label)
        }
    }

    private fun updateState(state: PaymentMethodsState?) {
        with(binding) {
            // A null or any other state leaves every view as it is.
            when (state) {
                is PaymentMethodsState.Empty -> {
                    // With no payment methods, only the add button stays, and save is hidden until
                    // a method exists.
                    addPaymentMethodButton.show()
                    paymentMethodIcon.hide()
                    paymentMethodSelector.hide()
                    saveButton.hide()
                }

                is PaymentMethodsState.Loaded -> {
                    // The list is rebuilt from the models with selectedIndex preselected, so the
                    // shown choice matches the state.
                    paymentMethodSelector.setItems(
                        state.methods.map { it.model },
                        getString(CardsR.string.payment_method_title),
                        state.selectedIndex
                    )
                    addPaymentMethodButton.hide()
                    paymentMethodIcon.show()
                    paymentMethodSelector.show()
                    saveButton.show()
                }

                else -> Unit
            }
        }
    }
}
