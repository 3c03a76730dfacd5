/*
 * Shows a payment sheet where the user picks an amount, a payment type and a payment method, then
 * confirms payment for an order; subclasses supply the shared view model, the pricing checkout,
 * the payment info and the summary amounts. onCreate builds the amount state, and onViewCreated
 * registers the activity-result launchers before handing them to the injected helpers, then fills
 * the views and wires the listeners. observeViewModel binds the view model's LiveData to the
 * spinners, buttons and launchers, while spinner and button input goes back to the view model.
 * Google Pay is asked for after password confirmation, and its payment data comes back through
 * paymentModel.paymentResult.
 */
package com.jaldara.emea.order.revieworder

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.jaldara.emea.base_kmm.data.model.PaymentMethodModel
import com.jaldara.emea.base_kmm.data.vo.ChallengeConfirmationDTO
import com.jaldara.emea.databinding.BottomSheetHeaderBinding
import com.jaldara.emea.order.R
import com.jaldara.emea.order.databinding.BottomSheetPaymentOptionsBinding
import com.jaldara.emea.ui.fragments.BaseDialogFragment
import o.AmountViewModel
import common.AppScope
import common.BillingAddressType
import common.CardItemViewState
import common.CardPaymentHelper
import common.CardSelectionResult
import common.ChallengeConfig
import common.ConfirmPayment
import o.DebouncedClickListener
import common.InboxSelectionContract
import common.ItemContent
import common.OverviewPaymentUiEvent
import common.PaymentConfig
import common.PaymentContractHelper
import common.PaymentInfoProvider
import common.PaymentNavigation
import common.PaymentOptionsUiState
import common.PaymentOptionsViewModel
import common.PaymentQualifiers
import common.PaymentResultViewModel
import common.PaymentSheetHelper
import common.PriceSummaryView
import o.enabledIf
import o.hide as gone
import common.orZero
import app.LetUtils.safeLet
import common.toCardDetails
import by.kirich1409.viewbindingdelegate.viewBinding
import o.show as visible
import o.showIf as visibleIf
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.androidx.viewmodel.ext.android.viewModel as sheetViewModel
import common.LocationState
import common.OrderPricingViewModel
import common.PaymentOptionsActions
import o.observeEvent

abstract class PaymentOptionsBottomSheetFragment : BaseDialogFragment() {
    /**
     * A getter, not a cached field: every read calls the subclass's viewModel(), so the subclass
     * must keep returning the same instance.
     */
    protected val optionsViewModel: PaymentOptionsViewModel get() = viewModel()

    /** The sheet's view model, shared with the screen that opened it. */
    abstract fun viewModel(): PaymentOptionsViewModel

    /** The checkout the sheet pays for: it prices the order and places it with the tenders. */
    abstract fun getTimeInterval(): OrderPricingViewModel

    /**
     * Re-evaluated on each access; passed to paymentContract.launchPayment when the wallet flow is
     * set up.
     */
    val interval: OrderPricingViewModel get() = getTimeInterval()

    /**
     * Same object as optionsViewModel, under another name.
     */
    internal val presenter: PaymentOptionsViewModel get() = optionsViewModel

    /** The payment the sheet is open for. */
    abstract fun actions(): PaymentOptionsActions

    protected abstract val locationState: LocationState

    /**
     * The base dialog works with the same view model instance as this sheet.
     */
    override fun baseViewModel() = optionsViewModel

    /**
     * actions() is read as a PaymentInfoProvider; its amount is what most view model calls in this
     * class receive.
     */
    val paymentInfo: PaymentInfoProvider get() = actions()

    /**
     * This and the other abstract amounts feed PriceSummaryView in initView; refreshUI reads them
     * again.
     */
    protected abstract val discountAmount: Double

    /**
     * Nullable; initView passes it through orZero before it reaches the summary.
     */
    protected abstract val tipAmount: Double?

    protected abstract val serviceFeeAmount: Double

    protected abstract val totalAmount: Double

    /**
     * applyState shows this label unless the state asks for secondaryButtonText.
     */
    protected abstract val primaryButtonText: String

    protected abstract val secondaryButtonText: String

    protected abstract val subtotalAmount: Double

    /**
     * Its paymentResult carries the intent that observeViewModel parses into Google Pay
     * PaymentData.
     */
    private val paymentModel: PaymentResultViewModel by sheetViewModel()

    private val sheetHelper: PaymentSheetHelper by inject()

    private val cardHelper: CardPaymentHelper by inject()

    private val paymentContract: PaymentContractHelper by inject()

    private val paymentAdapter: PaymentConfig by inject()

    /**
     * Resolved with a qualifier, then handed to cardHelper.validateChallengeDetails.
     */
    private val challengeConfig: ChallengeConfig by inject(PaymentQualifiers.challengeConfig())

    override val layoutResId: Int = R.layout.bottom_sheet_payment_options

    /**
     * Both bindings bind the sheet's root view, so the header views must be part of
     * bottom_sheet_payment_options.
     */
    private val binding: BottomSheetPaymentOptionsBinding by viewBinding(BottomSheetPaymentOptionsBinding::bind)

    private val headerBinding: BottomSheetHeaderBinding by viewBinding(BottomSheetHeaderBinding::bind)

    /**
     * Launchers stay null until onViewCreated registers them; every launch call uses ?., so an
     * unregistered one does nothing.
     */
    private var resultLauncher: ActivityResultLauncher<Bundle>? = null
    private var addPaymentLauncher: ActivityResultLauncher<BillingAddressType>? = null
    private var cardLauncher: ActivityResultLauncher<Bundle>? = null
    private var confirmPasswordLauncher: ActivityResultLauncher<ConfirmPayment>? = null
    /**
     * Stays null when paymentContract.createPaymentContract() returns null.
     */
    private var walletLauncher: ActivityResultLauncher<Bundle>? = null
    private var billingLauncher: ActivityResultLauncher<BillingAddressType>? = null
    /**
     * Created in onCreate; initAmountSelector and the selectedAmount observer read it, so they
     * need onCreate to have run first.
     */
    private lateinit var paymentState: AmountViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        paymentState = AmountViewModel(paymentAdapter, lifecycleScope)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only Selected results become card-added events via onCardSelected; every other result is
        // ignored.
        paymentInfo.cardSelection.observeForever { result: CardSelectionResult ->
            (result as? CardSelectionResult.Selected)?.let { onCardSelected(it) }
        }
        // When safeLet yields a value, both parts of the result go to the view model; when it
        // yields null, the payment counts as cancelled.
        resultLauncher = registerForActivityResult(sheetHelper.contract) { result ->
            safeLet(result.first, result.second) { first, second ->
                optionsViewModel.onPaymentSheetResult(first, second)
            } ?: paymentInfo.onPaymentCancelled()
        }
        // The wallet launcher exists only when a contract is available; otherwise launchPayment
        // receives null.
        paymentContract.createPaymentContract()?.let { contract ->
            walletLauncher = registerForActivityResult(contract) { result ->
                safeLet(result.first, result.second) { first, second ->
                    optionsViewModel.onWalletResult(first, second)
                } ?: paymentInfo.onPaymentCancelled()
            }
        }

        // Failed card results are dropped, and a successful one with no requiredAction needs
        // nothing more here.
        cardLauncher = registerForActivityResult(cardHelper.contract) { result ->
            if (!result.success) return@registerForActivityResult
            val requiredAction = result.requiredAction
            if (requiredAction != null) {
                // Builds the challenge confirmation from the required action plus the configured
                // currency; the auto-reload fields are null when autoReloadProfileVO is null.
                optionsViewModel.confirmChallenge(
                        ChallengeConfirmationDTO(
                                requiredAction.challenge,
                                paymentAdapter.currencyCode,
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

        addPaymentLauncher = registerForActivityResult(InboxSelectionContract.create()) {
            // The result of this flow is not used here
        }
        // A confirmed password starts the Google Pay request, the same as handleResultFlag in the
        // companion object.
        confirmPasswordLauncher = registerForActivityResult(
                InboxSelectionContract.confirmPasswordContract()
        ) { isConfirmed ->
            if (isConfirmed!!) {
                requestGooglePayment()
            }
        }

        // After a billing address is added, the payment methods are loaded again for the current
        // amount.
        billingLauncher = registerForActivityResult(InboxSelectionContract.create()) { isAdded ->
            if (isAdded!!) {
                optionsViewModel.refreshPaymentMethods(paymentInfo.amount)
            }
        }

        // The helpers get the launchers only after the registrations above, so reordering these
        // calls would hand them null launchers.
        sheetHelper.setup(
                paymentInfo, this, resultLauncher, getString(R.string.payment_options_title)
        )

        cardHelper.validateChallengeDetails(
                optionsViewModel, this, cardLauncher, getString(R.string.payment_options_title), challengeConfig
        )
        paymentContract.launchPayment(
                interval,
                this,
                walletLauncher, getString(R.string.payment_options_title)
        )

        // Views are filled before the listeners are attached, so populating the spinners here
        // triggers no view model callbacks.
        initView()

        initListeners()
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Inside run, bare names such as paymentTenders and uiState are the view model's members;
        // paymentModel is the fragment's own.
        optionsViewModel.run {
            // The result is cleared before parsing; a null intent, or one without PaymentData,
            // ends here without calling the view model.
            paymentModel.paymentResult.observe(viewLifecycleOwner) { data ->
                if (context == null) return@observe

                paymentModel.clearPaymentResult()
                if (data != null) {
                    val paymentData = PaymentData.getFromIntent(data) ?: return@observe
                    optionsViewModel.onGooglePayPaymentData(paymentData, paymentInfo.amount)
                }
            }

            // Any tenders emission enables confirm, while applyState also sets it, so whichever
            // observer fires last decides.
            paymentTenders.observe(viewLifecycleOwner) {
                binding.confirmButton.isEnabled = true
            }

            // uiState gets a lambda rather than a value, so the amount is read from paymentInfo
            // when the lambda is called.
            uiState { paymentInfo.amount }.observe(viewLifecycleOwner) { state ->
                applyState(state)
            }

            paymentMethods.observe(viewLifecycleOwner) { methods ->
                showPaymentMethods(methods)
            }

            // Keeps the spinner's current selection (orZero when none) unless the new list is
            // empty, in which case null is passed.
            paymentTypes.observe(viewLifecycleOwner) { types ->
                binding.paymentTypeSpinner.setItems(
                        types,
                        binding.paymentTypeSpinner.currentSelection().orZero().takeIf { types.isNotEmpty() }
                )
            }

            // Only these three targets launch something here; every other navigation event is
            // ignored.
            navigationEvent.observe(viewLifecycleOwner) { event ->
                when (event) {
                    PaymentNavigation.AddPaymentMethod -> {
                        launchAddPaymentMethod()
                    }
                    PaymentNavigation.ConfirmPassword -> {
                        launchConfirmPassword()
                    }
                    PaymentNavigation.BillingAddress -> {
                        launchBillingAddress()
                    }
                    else -> Unit
                }
            }

            selectedPaymentTypePosition.observe(viewLifecycleOwner) { position ->
                binding.paymentTypeSpinner.setSelectedPosition(position)
            }

            selectedPaymentMethodPosition.observe(viewLifecycleOwner) { position ->
                binding.paymentMethodSpinner.setSelectedPosition(position)
            }

            // indexOf returns -1 when the amount is not in paymentState.amounts, and that -1 is
            // what the spinner receives.
            selectedAmount.observe(viewLifecycleOwner) { amount ->
                binding.amountSpinner.setSelectedItemPosition(paymentState.amounts.indexOf(amount))
            }

            // Null updates are skipped; the pair splits into the tender list and its updated flag,
            // both forwarded to paymentInfo.
            tendersUpdate.observeEvent(viewLifecycleOwner) { update ->
                if (update == null) return@observeEvent

                val (tenders, isUpdated) = update
                paymentInfo.updateTenders(tenders, isUpdated)
            }

            // Each cardBalance emission submits the payment; the emitted value itself is not read.
            cardBalance.observe(viewLifecycleOwner) {
                submitPayment()
            }
        }

        observeChallenge()
    }

    /**
     * Only the pending challenge is watched, and distinctUntilChanged stops an equal value from
     * firing again; each new non-null challenge adds a forever observer that sends card selection
     * results, together with that challenge, to onChallengeUpdate.
     */
    private fun observeChallenge() {
        optionsViewModel.challengeState
                .map { state -> state?.pendingChallenge }
                .distinctUntilChanged()
                .observe(viewLifecycleOwner) { pair ->
                    if (pair == null) return@observe

                    paymentInfo.cardSelection.observeForever { result ->
                        optionsViewModel.onChallengeUpdate(pair, result)
                    }
                }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            // Request code used when resolving the Google Pay task
            1 -> requestGooglePayment()
            2, 3, 4 -> optionsViewModel.setProcessing(false)
        }
    }

    /**
     * Tells the view model to navigate to the cart before the base class closes the dialog.
     */
    override fun onClose() {
        optionsViewModel.navigate(OverviewPaymentUiEvent.Navigation.Target.NavigateCart, null)
        super.onClose()
    }

    override val titleView: TextView
        get() = headerBinding.title

    override val toolbarView: View
        get() = headerBinding.closeButton

    /**
     * Init UI fragment views & data
     */
    protected fun initView() {
        setTitle(getString(R.string.payment_options_title))

        with(binding) {
            // The summary is built from the subclass's abstract amounts as they are at this call;
            // refreshUI rebuilds it.
            summaryView.bind(
                    PriceSummaryView.Model.create(
                            subtotal = subtotalAmount,
                            discount = discountAmount,
                            serviceFee = serviceFeeAmount,
                            tip = tipAmount.orZero(),
                            total = totalAmount,
                            totalLabel = getString(R.string.payment_summary_total_label),
                            context = requireContext()
                    )
            )

            addPaymentMethodButton.setOnClickListener {
                launchAddPaymentMethod()
            }

            extraActionButton.setOnClickListener {
                optionsViewModel.onExtraActionClicked()
            }
        }

        initAmountSelector()
    }

    private fun setTitle(title: String) {
        titleView.text = title
    }

    /** Shows the subclass's amounts again, once they change. */
    protected fun refreshUI() = initView()

    /**
     * Open so subclasses can extend it; each view's visibility and the confirm button's state
     * follow one flag of the state.
     */
    protected open fun applyState(state: PaymentOptionsUiState) = with(binding) {
        amountTitle.visibleIf { state.isAmountTitleVisible }
        amountSpinner.visibleIf { state.isAmountSelectorVisible }
        paymentMethodSpinner.visibleIf { state.isPaymentMethodSelectorVisible }
        paymentMethodTitle.visibleIf { state.isPaymentMethodTitleVisible }
        addPaymentMethodButton.visibleIf { state.isAddPaymentMethodVisible }
        paymentTypeSpinner.visibleIf { state.isPaymentTypeSelectorVisible }
        extraActionButton.visibleIf { state.isExtraActionVisible }
        confirmButton.enabledIf { state.isConfirmEnabled }

        confirmButton.text = if (state.useSecondaryButtonText) secondaryButtonText else primaryButtonText
    }

    /**
     * Init amount spinner & listener
     */
    private fun initAmountSelector() {
        // Skipped entirely when the fragment has no context, which leaves the spinner empty and
        // without a listener.
        if (context != null) {
            val amounts: List<Double> = paymentState.amounts

            binding.amountSpinner.setItems(
                    items = AppScope.formatAmounts(
                            context!!,
                            amounts
                    ),
                    title = getString(R.string.other),
                    selectedPosition = binding.amountSpinner.currentSelection().orZero()
                            .takeIf { amounts.isNotEmpty() }
            )

            // The listener indexes the amounts captured above; a position past the list, such as 3
            // with three amounts, sends null to onAmountSelected.
            binding.amountSpinner.onItemSelectedListener = { position ->
                optionsViewModel.onAmountSelected(amounts.getOrNull(position))
            }
        }
    }

    private fun initListeners() {
        // The debounced listener keeps rapid taps from confirming twice in quick succession.
        DebouncedClickListener.setOnClickAction(binding.confirmButton) {
            optionsViewModel.onConfirmClicked(paymentInfo.amount)
        }

        binding.paymentTypeSpinner.onItemSelectedListener = { position ->
            optionsViewModel.onPaymentTypeSelected(position)
        }

        // The last spinner item is the one withAddPaymentMethodItem appends: with two methods,
        // itemCount is 3, so position 2 opens the add flow and positions 0 and 1 go to the view
        // model. Positions count spinner items, and these can differ from indexes in the model
        // list when setPaymentMethods drops models.
        binding.paymentMethodSpinner.apply {
            this.onItemSelectedListener = { position ->
                // The last item opens the "add payment method" flow
                if (position == binding.paymentMethodSpinner.itemCount() - 1) {
                    launchAddPaymentMethod()
                } else {
                    optionsViewModel.onPaymentMethodSelected(position)
                }
            }

            onItemClickedListener = {
                optionsViewModel.navigate(OverviewPaymentUiEvent.Navigation.Target.PaymentMethodDetails(null))
            }

            onSpinnerClickedListener = {
                optionsViewModel.navigate(OverviewPaymentUiEvent.Navigation.Target.PaymentMethodList)
            }
        }
    }

    /**
     * A non-empty list fills the spinner and hides the add button; a null or empty list shows the
     * add button in its place, but only when a method can be selected, and otherwise leaves both
     * views as they are.
     */
    private fun showPaymentMethods(paymentMethods: List<PaymentMethodModel>?) {
        paymentMethods?.takeIf { it.isNotEmpty() }?.let {
            setPaymentMethods(paymentMethods)
            binding.addPaymentMethodButton.gone()
        } ?: run {
            if (optionsViewModel.canSelectPaymentMethod(paymentInfo.amount)) {
                binding.paymentMethodSpinner.gone()
                binding.addPaymentMethodButton.visible()
            }
        }
    }

    private fun setPaymentMethods(paymentMethods: List<PaymentMethodModel>) {
        // The spinner is shown only when selection is allowed; this method never hides it.
        if (optionsViewModel.canSelectPaymentMethod(paymentInfo.amount)) {
            binding.paymentMethodSpinner.visible()
        }

        with(binding) {
            // A model with both a display string and a type becomes a card item; failing that,
            // only the type google_pay becomes the Google Pay item, and any other model is
            // dropped. For example, a card, a google_pay model with no display string, and a model
            // with no type give two items.
            val items = paymentMethods.mapNotNull { model ->
                safeLet(model.cardDisplayString, model.paymentMethodType) { details, type ->
                    paymentMethodSpinner.createItem(details, type)
                } ?: model.paymentMethodType
                        ?.takeIf { it == "google_pay" }
                        ?.let { createGooglePayItem() }
            }
            val spinnerItems = withAddPaymentMethodItem(items)

            // The current selection is kept, or null is passed when the list is empty; that list
            // always holds at least the add item.
            paymentMethodSpinner.setItems(
                    spinnerItems,
                    paymentMethodSpinner.currentSelection().orZero().takeIf { spinnerItems.isNotEmpty() }
            )
        }
    }

    private fun onCardSelected(selectedCard: CardSelectionResult.Selected) {
        // The selected card is converted with the configured currency before the view model
        // receives it as an Added event.
        val cardDetails = selectedCard.toCardDetails(paymentAdapter.currencyCode)
        val addCardInfo = OverviewPaymentUiEvent.CardEvent.Added(cardDetails)

        optionsViewModel.onCardEvent(addCardInfo)
    }

    private fun launchConfirmPassword() {
        confirmPasswordLauncher?.launch(ConfirmPayment.CONFIRM_PASSWORD)
    }

    private fun launchBillingAddress() {
        billingLauncher?.launch(BillingAddressType.BILLING_ADDRESS)
    }

    private fun launchAddPaymentMethod() {
        addPaymentLauncher?.launch(BillingAddressType.ADD_PAYMENT_METHOD)
    }

    /**
     * Requests Google Pay payment data for the current amount
     */
    protected open fun requestGooglePayment() {
        // The request arrives through the callback; when createGooglePayTask returns null, nothing
        // is launched.
        optionsViewModel.loadGooglePayRequest(
                paymentAdapter.currencyCode,
                paymentInfo.amount
        ) { request ->
            optionsViewModel.createGooglePayTask(
                    request,
                    paymentAdapter.currencyCode,
                    paymentAdapter.countryCode
            )?.let {
                // Request code 1 is the code onActivityResult matches on when the resolution
                // returns.
                AutoResolveHelper.resolveTask(it, requireActivity(), 1)
            }
        }
    }

    private fun submitPayment() {
        // Runs whenever cardBalance emits, with the current amount.
        optionsViewModel.submitPayment(null, paymentInfo.amount, true)
    }

    private fun createGooglePayItem(): CardItemViewState {
        val item = CardItemViewState()
        item.setContent(
                ItemContent(
                        getString(R.string.google_pay),
                        getString(R.string.google_pay_description),
                        R.drawable.ic_google_pay
                )
        )
        return item
    }

    /**
     * Copies the list and appends a non-selectable add item last, which the spinner listener
     * relies on to open the add flow.
     */
    private fun withAddPaymentMethodItem(paymentMethods: List<CardItemViewState>): List<CardItemViewState> {
        val items = paymentMethods.toMutableList()
        val addItem = CardItemViewState()
        addItem.setContent(ItemContent(getString(R.string.add_payment_method), null, R.drawable.ic_add))
        addItem.setSelectable(false)
        items.add(addItem)
        return items
    }

    companion object {
        /** The market configuration the sheet pays in (its handlers read the currency). */
        @JvmStatic
        fun getPaymentAdapter(fragment: PaymentOptionsBottomSheetFragment): PaymentConfig = fragment.paymentAdapter

        /** The password confirmation's result (PaymentOptionsResultCallback): once confirmed, Google Pay is asked for the payment. */
        @JvmStatic
        fun handleResultFlag(fragment: PaymentOptionsBottomSheetFragment, isConfirmed: Boolean?) {
            // Mirrors the confirmPasswordLauncher callback: a true flag starts the Google Pay
            // request.
            if (isConfirmed!!) fragment.requestGooglePayment()
        }
    }
}
