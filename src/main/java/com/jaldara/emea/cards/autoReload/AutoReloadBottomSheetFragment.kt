package com.jaldara.emea.cards.autoReload

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import com.jaldara.emea.base_kmm.data.model.PaymentMethodModel
import com.jaldara.emea.base_kmm.data.vo.Card
import com.jaldara.emea.base_kmm.data.vo.ChallengeConfirmationDTO
import com.jaldara.emea.base_kmm.data.vo.ChallengeResult
import com.jaldara.emea.cards.databinding.BottomSheetEditAutoreloadBinding
import com.jaldara.emea.cards.reload.AbstractReloadDialogFragment
import com.jaldara.emea.databinding.BottomSheetHeaderBinding
import o.AmountViewModel
import o.AutoReloadState
import o.AutoReloadViewModel
import com.jaldara.emea.R as BaseR
import com.jaldara.emea.cards.R as CardsR
import o.TransitionTypes as ChallengeHandler
import app.ChallengeViewModel as ChallengeNavigator
import o.Qualifiers as ChallengeQualifiers
import o.AmountFormatter
import o.PaymentMethodsEvent
import common.PaymentMethodsState
import o.AppConfig2 as ReloadAmountsRepository
import o.ReloadHandler
import o.ReloadSheet
import o.ReloadStateHolder
import o.SheetType
import o.StringHasher
import o.hide
import o.isCheckedState
import common.orFalse
import common.orZero
import o.setCheckedState
import common.setDebouncedClickListener as setDebouncedOnClickListener
import o.enabledIf as setEnabledIf
import o.setEnabledState
import o.show
import by.kirich1409.viewbindingdelegate.viewBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AutoReloadBottomSheetFragment : AbstractReloadDialogFragment(), ReloadSheet {

    override val locationProvider: SheetType = SheetType.Standard
    private lateinit var amountViewModel: AmountViewModel
    private var challengeLauncher: ActivityResultLauncher<Bundle>? = null

    private val reloadAmountsRepository: ReloadAmountsRepository by inject()
    protected val viewModel: AutoReloadViewModel by viewModel()

    private val binding: BottomSheetEditAutoreloadBinding by viewBinding(BottomSheetEditAutoreloadBinding::bind)

    private val headerBinding: BottomSheetHeaderBinding by viewBinding(BottomSheetHeaderBinding::bind)

    private val challengeHandler: ChallengeHandler by inject(ChallengeQualifiers.stateSeed())

    override val layoutId: Int = CardsR.layout.bottom_sheet_edit_autoreload

    override val titleView: TextView get() = headerBinding.title

    override val closeButton: View get() = headerBinding.closeButton

    companion object Holder {
        /**
         * The card is set on the new instance before it is returned, so the fragment receives it
         * before any lifecycle callback runs.
         */
        fun newInstance(card: Card?): AutoReloadBottomSheetFragment = AutoReloadBottomSheetFragment().apply {
            this.card = card
        }
    }

    /**
     * These casts throw if the view model does not implement the handler or state-holder
     * interface.
     */
    override fun reloadHandler(): ReloadHandler = viewModel as ReloadHandler

    override fun reloadStateHolder(): ReloadStateHolder = viewModel as ReloadStateHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // amountViewModel is lateinit, so it has to be created here, before any observer or
        // listener reads it.
        amountViewModel = AmountViewModel(reloadAmountsRepository, common.LifecycleScopes.of(this))
    }

    override fun setupObservers() {
        super.setupObservers()

        viewModel.state.observe(viewLifecycleOwner) { m ->
            when (m) {
                is AutoReloadState.Enabled -> {
                    // Both indexes fall back to 0, so amounts and thresholds must each hold at
                    // least one entry or the lookups below throw.
                    val amountIndex = computeActiveIndex(amountViewModel.amounts)
                    val thresholdIndex = computeSelectedIndex(amountViewModel.thresholds)
                    // The initial and the selected values start from the same list entry.
                    viewModel.setInitialAmount(amountViewModel.amounts[amountIndex])
                    viewModel.setInitialThreshold(amountViewModel.thresholds[thresholdIndex])
                    viewModel.selectAmount(amountViewModel.amounts[amountIndex])
                    viewModel.selectThreshold(amountViewModel.thresholds[thresholdIndex])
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
                        // selectedIndex must be a valid position in methods, or this lookup
                        // throws.
                        viewModel.setPaymentMethod(paymentMethods.methods[paymentMethods.selectedIndex].model)
                        viewModel.selectPaymentMethod(paymentMethods.selectedIndex)
                    }

                    updateState(m.paymentMethods)

                    binding.amountSelector.show()
                    binding.thresholdSelector.show()
                    // While the enabled form is shown, the switch cannot be toggled.
                    binding.autoReloadSwitch.setEnabledState(false)
                    binding.saveButton.setEnabledIf {
                        binding.amountSelector.selectedPosition != -1 &&
                                binding.thresholdSelector.selectedPosition != -1
                    }
                }

                is AutoReloadState.Disabled -> {
                    with(binding)
                    {
                        addPaymentMethodButton.hide()
                        paymentMethodIcon.hide()
                        paymentMethodSelector.hide()
                        amountSelector.hide()
                        thresholdSelector.hide()
                        saveButton.show()
                        autoReloadSwitch.setCheckedState(false)
                        // In the disabled state, only the threshold selector decides whether
                        // saving is allowed.
                        saveButton.setEnabledIf { binding.thresholdSelector.selectedPosition != -1 }
                    }
                }

                else -> Unit
            }

        }

        viewModel.duration.observe(viewLifecycleOwner) { m ->
            bindDuration(m)
        }
        viewModel.paymentMethod.observe(viewLifecycleOwner) {
            bindPaymentMethod(it)
        }
    }

    /**
     * Index of the card's saved reload amount, used only when auto reload is on and that exact
     * value is in the list; otherwise 0. For example, amounts [10.0, 25.0, 50.0] and a saved 25.0
     * give 1, while a saved 30.0 gives 0. The list must not be empty: items[0] throws when auto
     * reload is off.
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
     * Same rule as computeActiveIndex, applied to the card's saved threshold.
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

        // The launcher is registered here, before the fragment starts, and must exist before
        // launchChallenge below receives it.
        challengeLauncher = registerForActivityResult(paymentHelper().createResultContract()) { result ->
            onChallengeResult(result)
        }

        setHeaderTitle(getString(CardsR.string.auto_reload_title))

        // Load initial state in ViewModel
        viewModel.loadInitialState()

        binding.apply {
            saveButton.setDebouncedOnClickListener {
                submit()
            }

            addPaymentMethodButton.setDebouncedOnClickListener {
                addPaymentMethod()
            }

            // Each selector listener replaces the save button's condition with a check on its own
            // selector alone, overriding the combined check set for the enabled state.
            amountSelector.setOnItemSelectedListener {
                viewModel.selectAmount(amountViewModel.amounts[it])
                saveButton.setEnabledIf { binding.amountSelector.selectedPosition != -1 }
            }

            thresholdSelector.setOnItemSelectedListener {
                viewModel.selectThreshold(amountViewModel.thresholds[it])
                saveButton.setEnabledIf { binding.thresholdSelector.selectedPosition != -1 }
            }

            paymentMethodSelector.setOnItemSelectedListener {
                viewModel.selectPaymentMethod(it)
                saveButton.setEnabledIf { binding.paymentMethodSelector.selectedPosition != -1 }
            }
        }

        setupAutoReloadToggle()

        // The view model is cast to ChallengeNavigator and will throw if it does not implement it.
        paymentHelper().launchChallenge(
            viewModel as ChallengeNavigator,
            this,
            challengeLauncher,
            getString(CardsR.string.auto_reload_title),
            challengeHandler
        )
    }

    private fun onChallengeResult(result: ChallengeResult) {
        // Results without a required action are ignored and nothing is confirmed.
        val action = result.requiredAction ?: return
        viewModel.confirmChallenge(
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

    override fun onSubmit() {
        // Without a card, submitting does nothing.
        card?.let { viewModel.saveAutoReload(it, binding.autoReloadSwitch.isChecked) }
    }

    /**
     * A null event is ignored. Otherwise the switch setting is saved and the form refreshed, even
     * when the event has no payment methods.
     */
    private fun bindDuration(duration: PaymentMethodsEvent?) {
        duration?.let {
            duration.paymentMethods?.let { it1 ->
                updateState(
                    it1
                )
            }
            viewModel.saveAutoReloadSetting(binding.autoReloadSwitch.isChecked)
            refreshForm()
        }
    }

    private fun bindPaymentMethod(paymentMethod: PaymentMethodModel?) {
        binding.paymentMethodIcon.show()
        binding.paymentMethodIcon.setImageResource(
            StringHasher.iconRes(
                paymentMethod?.type
            )
        )
    }

    private fun setupAutoReloadToggle() {
        binding.apply {
            autoReloadSwitch.setOnCheckedChangeListener { _, m ->
                // Only changes flagged on the switch are passed on to the view model
                if (autoReloadSwitch.isCheckedState()) {
                    viewModel.updateCardAutoReload(m)
                }
            }
            autoReloadSwitch.setText(CardsR.string.auto_reload_switch_label)
        }
    }

    private fun updateState(state: PaymentMethodsState?) {
        with(binding) {
            when (state) {
                is PaymentMethodsState.Empty -> {
                    addPaymentMethodButton.show()
                    paymentMethodIcon.hide()
                    paymentMethodSelector.hide()
                    saveButton.hide()
                }

                is PaymentMethodsState.Loaded -> {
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
