/*
 * Shows a bottom sheet for reloading a card, where the user picks a card, a suggested amount and a
 * payment method, then presses the reload button to open a payment menu. A single ReloadViewModel
 * drives the sheet. onViewCreated starts it with the initial card, preselects the first amount and
 * loads, and each screen state emission then rebinds the dropdowns, the button label and the
 * secondary action. Close, reload result and payment data events arrive through EventObserver.
 * amountModel is built in onCreate and must exist before onViewCreated reads its amounts.
 */
package com.jaldara.emea.cards.reload.bottomsheets

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.google.android.gms.wallet.PaymentData
import com.jaldara.emea.base_kmm.data.vo.Card
import com.jaldara.emea.base_kmm.data.vo.ChallengeConfirmationDTO
import com.jaldara.emea.base_kmm.data.vo.ChallengeResult
import com.jaldara.emea.cards.R
import com.jaldara.emea.cards.databinding.BottomSheetReloadBinding
import com.jaldara.emea.cards.reload.AbstractReloadDialogFragment
import com.jaldara.emea.databinding.BottomSheetHeaderBinding
import com.jaldara.emea.ui.widgets.bottomsheetmenu.BottomSheetMenu
import o.AmountFormatter
import o.AmountViewModel as AmountModel
import o.CardItemMapper
import common.CardsState
import common.Clicks
import o.AppConfig2 as ConfigRepository
import common.DialogViewModel
import common.DropdownItem
import common.EventObserver
import common.ItemContent
import common.LifecycleScopes
import common.LoaderStyle
import common.PaymentListener
import common.PaymentMethodIcons
import common.PaymentMethodsState
import o.Qualifiers
import common.ReloadFlowModel
import o.ReloadAmountClickListener
import o.ReloadChallengeResultCallback
import o.ReloadResult
import common.ReloadScreen
import common.ReloadScreenState
import common.ReloadViewModel
import common.SecondaryActionState
import common.StateSeed
import common.TextViews
import by.kirich1409.viewbindingdelegate.viewBinding
import common.Views
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.jaldara.emea.R as BaseR

/**
 * Listens to the payment menu it shows itself, as BottomSheetMenu's listener, and takes payment
 * callbacks as ReloadScreen.
 */
class ReloadBottomSheetFragment : AbstractReloadDialogFragment(), BottomSheetMenu.OnMenuItemSelectedListener, ReloadScreen {

    /**
     * Stays null until onViewCreated registers it, and is then handed to launchChallenge.
     */
    private var launcher: ActivityResultLauncher<Bundle>? = null
    /**
     * Assigned in onCreate, so reading it any earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var amountModel: AmountModel
    private val loader: LoaderStyle = LoaderStyle.Default
    private val configRepository: ConfigRepository by inject()
    /**
     * Resolved lazily by Koin; dialogViewModel, reloadFlowModel and paymentsClient all return this
     * one instance.
     */
    private val paymentsClientLazy: Lazy<ReloadViewModel> = viewModel()
    private val binding: BottomSheetReloadBinding by viewBinding(BottomSheetReloadBinding::bind)
    private val headerBinding: BottomSheetHeaderBinding by viewBinding(BottomSheetHeaderBinding::bind)
    private val stateSeed2: StateSeed by inject(Qualifiers.stateSeed())
    /**
     * Holds the layout resource that layoutRes returns.
     */
    private val dismissOnSelect: Int = R.layout.bottom_sheet_reload

    override fun dialogViewModel(): DialogViewModel = paymentsClient()
    override fun reloadFlowModel(): ReloadFlowModel = paymentsClient()
    override fun loaderStyle(): LoaderStyle = loader

    internal fun paymentsClient(): ReloadViewModel = paymentsClientLazy.value

    override fun layoutRes(): Int = dismissOnSelect
    /**
     * Reloads after a payment method is added; the empty let discards load's result so the
     * override returns Unit.
     */
    override fun onAddPaymentMethodConfirmed() = paymentsClient().load().let { }
    override fun titleView(): TextView = headerBinding.title
    override fun closeButton(): View = headerBinding.closeButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // LifecycleScopes.of(this) ties the amount model's work to this fragment.
        amountModel = AmountModel(configRepository, LifecycleScopes.of(this))
    }

    override fun observeViewModel() {
        super.observeViewModel()

        val client = paymentsClient()
        client.screenState().observe(viewLifecycleOwner, EventObserver<ReloadScreenState> { state ->
            val context = context ?: return@EventObserver
            bindPaymentMethods(state.paymentMethods())
            // Set again on every state emission, replacing the listener from onViewCreated. The
            // position indexes amountModel.amounts, so the dropdown items must keep that order.
            binding.amountDropdown.setOnItemSelectedListener { position ->
                paymentsClient().selectAmount(amountModel.amounts[position])
                paymentsClient().onAmountChanged()
            }
            val list1 = AmountFormatter.formatAll(context, amountModel.amounts)
            val hint = getString(R.string.reload_amount_hint)
            val amounts = amountModel.amounts
            // An amount of 0.0 means none was chosen yet, so the first suggested amount is preselected
            val value = client.amount().takeIf { it != 0.0 }
            val selected = value ?: amountModel.amounts.firstOrNull() ?: 0.0
            binding.amountDropdown.setItems(list1, hint, amounts.indexOf(selected))
            bindCards(state.cards())
            // The button label shows the model's current amount, not the dropdown text.
            setTitle(AmountFormatter.format(context, client.amount()))
            bindSecondaryAction(state.secondaryAction())
            // Enables the button and shows the minimum amount note only in opposite cases.
            showAmount(state.canReload())
            // Stores the state's selected card through the same putCard call that newInstance uses
            // for the initial card.
            putCard(state.cards().selectedCard())
        })

        client.closeEvents().observe(viewLifecycleOwner, EventObserver<Unit> { unit ->
            if (unit != null) closeSheet()
        })
        client.reloadResult().observe(viewLifecycleOwner, EventObserver<ReloadResult> { result ->
            finishWithResult(result)
        })
        client.paymentDataIntent().observe(viewLifecycleOwner, EventObserver<Intent> { intent ->
            intent ?: return@EventObserver
            // The model is told the intent arrived before parsing. An unreadable PaymentData or a
            // detached fragment therefore stops the work after that notification only.
            paymentsClient().onPaymentDataIntent()
            val fromIntent = PaymentData.getFromIntent(intent) ?: return@EventObserver
            val context = context ?: return@EventObserver
            client.processPaymentData(context, fromIntent)
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered on each view creation; the challenge result goes to
        // ReloadChallengeResultCallback, built around this fragment.
        launcher = registerForActivityResult(paymentHelper().createResultContract(), ReloadChallengeResultCallback(this)::onActivityResult)
        // The order matters: start with the initial card, select the first amount (first() throws
        // if there are no amounts), then load.
        paymentsClient().start(initialCard())
        paymentsClient().selectAmount(amountModel.amounts.first())
        paymentsClient().load()

        // The button stays disabled with an empty amount label until the first state emission
        // calls showAmount and setTitle.
        Views.disable(binding.reloadButton)
        binding.reloadButton.text = getString(R.string.reload_button_amount, "")
        // The cast throws ClassCastException if the view model does not implement PaymentListener.
        paymentHelper().launchChallenge(
            paymentsClient() as PaymentListener,
            this,
            launcher,
            getString(R.string.reload_title),
            stateSeed2
        )
        setHeaderTitle(getString(R.string.reload_title))
        binding.emptyPaymentMethodButton.setOnClickListener { closeSheet() }
        // This is the initial listener; every state emission replaces it with an identical one.
        binding.amountDropdown.setOnItemSelectedListener { position ->
            paymentsClient().selectAmount(amountModel.amounts[position])
            paymentsClient().onAmountChanged()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        // The menu opened by showPaymentMenu attaches as a child fragment, and this registers the
        // sheet to receive its onMenuItemClick.
        if (childFragment is BottomSheetMenu) childFragment.setListener(this)
    }

    override fun onCardSelected(card: Card) {
        super.onCardSelected(card)
        // The base class handles the card first, then the model records it.
        paymentsClient().selectCard(card)
    }

    override fun onMenuItemClick(itemId: Int, position: Int) {
        // Only the alternative item is handled here; the default item's id returns without action.
        if (itemId != R.id.payment_menu_alternative) return

        startAlternativePayment()
    }

    /**
     * requireActivity throws IllegalStateException if the fragment is not attached.
     */
    override fun onPaymentRequested() { paymentsClient().startPayment(requireActivity()) }

    override fun onPaymentCancelled() {
        paymentsClient().onPaymentCancelled()
    }

    private fun finishWithResult(result: ReloadResult) {
        deliverResult(result)
        // The result is delivered before dismissing, while the fragment is still attached.
        dismiss()
    }

    private fun setTitle(amountText: String?) {
        binding.reloadButton.run {
            // A null amountText clears the optional text. The click listener receives the same
            // text for the payment menu title.
            TextViews.setOptionalText(this, amountText?.let { getString(R.string.reload_button_amount, it) })
            setOnClickListener(ReloadAmountClickListener(this@ReloadBottomSheetFragment, amountText))
        }
    }

    private fun showAmount(canReload: Boolean) {
        // The button is enabled only when canReload is true.
        Views.enableIf(binding.reloadButton) { canReload }
        binding.minimumAmountText.apply {
            text = getString(
                R.string.reload_minimum_amount,
                AmountFormatter.format(context, getString(R.string.reload_minimum_amount_value).toDouble())
            )
            // The note is visible exactly when reloading is not allowed.
            visibility = if (canReload) View.GONE else View.VISIBLE
        }
    }

    private fun bindSecondaryAction(state: SecondaryActionState) {
        when (state) {
            is SecondaryActionState.WithValues -> {
                Views.show(binding.secondaryActionGroup)
                binding.secondaryActionButton.setText(R.string.secondary_action_edit)
                binding.secondaryActionText.text = getString(
                    R.string.secondary_action_summary,
                    state.firstValue().toString(),
                    state.secondValue().toString()
                )
            }
            is SecondaryActionState.Plain -> {
                Views.show(binding.secondaryActionGroup)
                binding.secondaryActionButton.setText(R.string.secondary_action_set_up)
                binding.secondaryActionText.text = getString(R.string.secondary_action_description)
            }
            is SecondaryActionState.Hidden -> Views.hide(binding.secondaryActionGroup)
        }
        // The click listener is attached in every state, including Hidden.
        Clicks.setOnClick(binding.secondaryActionButton) { onSecondaryActionClicked() }
    }

    private fun showPaymentMenu(amountText: String?) {
        BottomSheetMenu.Builder()
            .setTitle(getString(R.string.payment_menu_title, amountText ?: ""))
            .addItem(getString(R.string.payment_menu_default), R.id.payment_menu_default)
            .addItem(getString(R.string.payment_menu_alternative), R.id.payment_menu_alternative)
            .show(childFragmentManager)
    }

    private fun bindPaymentMethods(state: PaymentMethodsState) {
        val request = binding
        when (state) {
            is PaymentMethodsState.Available -> {
                Views.hide(request.emptyPaymentMethodButton)
                Views.show(request.paymentMethodDropdown)
                request.paymentMethodDropdown.setItems(
                    appendFooterItem(state.methods().map {
                        DropdownItem().apply {
                            setContent(ItemContent(
                                it.nickname,
                                getString(R.string.payment_method_subtitle),
                                PaymentMethodIcons.iconFor(it.paymentType)
                            ))
                        }
                    }),
                    state.selectedPosition()
                )
                // Positions pass straight to selectPaymentMethod, including the footer's position.
                request.paymentMethodDropdown.setOnItemSelectedListener(paymentsClient()::selectPaymentMethod)
            }
            is PaymentMethodsState.Empty -> {
                // With no methods, only the button that closes the sheet is shown.
                Views.show(request.emptyPaymentMethodButton)
                Views.hide(request.paymentMethodDropdown)
            }
        }
    }

    private fun bindCards(state: CardsState) {
        binding.cardDropdown.apply {
            val cards = state.cards()
            // The listener captures this emission's card list and indexes it by dropdown position,
            // which relies on toItems producing one item per card in the same order.
            setOnItemSelectedListener { position -> onCardSelected(cards[position]) }
            setItems(
                CardItemMapper(context)
                    .toItems(cards),
                state.selectedPosition()
            )
        }
    }

    /** Appends a non-selectable item to the end of the payment method list. */
    private fun appendFooterItem(items: List<DropdownItem>): List<DropdownItem> {
        // Copies the list, so the caller's list is left unchanged.
        return items.toMutableList().apply {
            add(DropdownItem().apply {
                setContent(ItemContent(
                    getString(R.string.add_payment_method),
                    null,
                    R.drawable.ic_add_payment_method
                ))
                // Unselectable, so it acts as an action entry rather than a payment method.
                setSelectable(false)
            })
        }
    }

    companion object {
        /** The payment challenge result (ReloadChallengeResultCallback): confirms the challenge it requires. */
        @JvmStatic
        fun submitChallenge(fragment: ReloadBottomSheetFragment, result: ChallengeResult) {
            with(fragment) {
                // A result without a required action is ignored.
                val requiredAction = result.requiredAction ?: return
                // Builds the confirmation from the required action, with a fixed confirmation
                // title and null in the fourth field.
                paymentsClient().confirmChallenge(
                    ChallengeConfirmationDTO(
                        requiredAction.challenge,
                        getString(BaseR.string.challenge_confirmation_title),
                        requiredAction.intent,
                        null,
                        requiredAction.paymentMethodId,
                        requiredAction.amount,
                        requiredAction.autoReloadProfileVO?.triggerAmount?.toInt(),
                        requiredAction.autoReloadProfileVO?.acceptTerms,
                        requiredAction.autoReloadProfileVO,
                        requiredAction.card
                    )
                )
            }
        }

        /** The reload button (ReloadAmountClickListener): opens the payment menu for the amount. */
        @JvmStatic
        fun onActionClicked(fragment: ReloadBottomSheetFragment, amountText: String?, view: View) {
            // amountText is the formatted amount that setTitle gave the click listener.
            fragment.showPaymentMenu(amountText)
        }

        fun newInstance(card: Card): ReloadBottomSheetFragment {
            // putCard runs before the fragment is attached, so the card is in place when
            // onViewCreated calls initialCard.
            return ReloadBottomSheetFragment()
                .apply { putCard(card) }
        }
    }
}
