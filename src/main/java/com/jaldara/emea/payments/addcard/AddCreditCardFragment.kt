/*
 * Collects a card and a billing address, checks them, and passes the result to the injected
 * payment processor. It then runs any 3-D Secure challenge that the view model reports.
 * onViewCreated builds the CardForm, the footer and the address fields, registers the challenge
 * launcher and subscribes to required-action events. The footer's add button validates through
 * CardForm and a FormValidator, and then buildPaymentMethod merges the card and the address into
 * one PaymentMethodDTO. The view model is shared at activity scope. Success, from the view model's
 * event or from the challenge callback, sets RESULT_OK and asks the host to finish the flow.
 */
package com.jaldara.emea.payments.addcard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import com.jaldara.emea.base_kmm.data.vo.AddressDTO
import com.jaldara.emea.base_kmm.data.vo.ChallengeConfirmationDTO
import com.jaldara.emea.base_kmm.data.vo.PaymentMethodDTO
import com.jaldara.emea.databinding.AddressDialogBodyBinding
import com.jaldara.emea.payments.AbstractPaymentMethodsGuest
import com.jaldara.emea.payments.databinding.FragmentAddCreditcardBinding
import com.jaldara.emea.ui.activities.BaseActivity
import common.AddCardViewModel
import common.CardForm
import app.PaymentProvider as CardPaymentProcessor
import common.R as CoreR
import o.AppConfig2 as CountryProvider
import common.FooterButtonView
import common.FormField
import common.FormValidator
import common.Keyboard
import common.PaymentMethodsViewModel
import common.PaymentQualifiers
import common.R as PaymentsR
import common.RequiredFieldRule
import shared.ScreenTracker
import common.ToolbarStyle
import o.hide
import o.observeEvent
import common.setDebouncedClickListener
import by.kirich1409.viewbindingdelegate.viewBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Open, with protected open hooks for validation, submission and completion, so a subclass can
 * change those steps and keep the form setup.
 */
open class AddCreditCardFragment : AbstractPaymentMethodsGuest() {
    private val bindingHolder: ToolbarStyle = ToolbarStyle.Default
    private val layoutTwo: Int = PaymentsR.layout.fragment_add_creditcard
    /**
     * Scoped to the hosting activity, and also returned from paymentMethodsViewModel() to the base
     * class, so both share one instance.
     */
    public override val viewModel: AddCardViewModel by activityViewModel()
    /**
     * Holds the required-field rules that setupAddressForm and setupPostalCode add; isFormValid
     * reads its errors.
     */
    private var eventBus: FormValidator = FormValidator()
    protected val binding: FragmentAddCreditcardBinding by viewBinding(FragmentAddCreditcardBinding::bind)
    /**
     * Binds the fragment's own view, like binding, so the address inputs must be inside the
     * inflated layout and are usable only while that view exists.
     */
    private val addressDialogBinding: AddressDialogBodyBinding by viewBinding(AddressDialogBodyBinding::bind)
    private val presenter: CardPaymentProcessor by inject()
    /**
     * Sent along with every device-data session id that the challenge flow reports.
     */
    internal val clientKey: String by inject(PaymentQualifiers.clientKeyQualifier())
    // The page the 3-D Secure challenge returns to, sent with a card that needs one (SessionPaymentHandler).
    internal val challengeUrl: String by inject(common.DiQualifiers.paymentResultUrl())
    private val countryProvider: CountryProvider by inject()

    override fun paymentMethodsViewModel(): PaymentMethodsViewModel = viewModel
    val toolbarStyle: ToolbarStyle
        get() = bindingHolder
    override val layoutResId: Int
        get() = layoutTwo
    override val pageTitle: String
        get() = getString(CoreR.string.add_card_title)

    protected lateinit var addressLineOneField: FormField
    protected lateinit var addressLineTwoField: FormField
    protected lateinit var cityField: FormField
    /**
     * Stays null when the postal code is disabled by resource, so subclasses must null-check it;
     * only this class assigns it.
     */
    protected var postalCodeField: FormField? = null
        private set
    protected lateinit var cardForm: CardForm
    /**
     * Null until onViewCreated registers it; it is handed to launchChallenge.
     */
    private var challengeLauncher: ActivityResultLauncher<Bundle>? = null
    /**
     * Kept so onDestroyView removes the same footer that setupFooter added.
     */
    private var footerView: View? = null

    /** The card as the form holds it, for the session handler. */
    internal val paymentMethod: PaymentMethodDTO get() = buildPaymentMethod()

    protected fun buildPaymentMethod(): PaymentMethodDTO {
        val paymentMethod: PaymentMethodDTO = cardForm.fillPaymentMethod(PaymentMethodDTO())
        val text = addressDialogBinding.addressLineOneInput.editText
        val card_holder_name = text?.text.toString()
        val text2 = addressDialogBinding.addressLineTwoInput.editText
        val date = text2?.text.toString()
        val text3 = addressDialogBinding.cityInput.editText
        val cvv = text3?.text.toString()
        val text4 = addressDialogBinding.postalCodeInput.editText
        val name = text4?.text.toString()
        // The country code comes from the configured market, not from any input on this form.
        val country_code = countryProvider.currentMarket()

        return paymentMethod.copy(
            billingAddress = AddressDTO(
                addressLine1 = card_holder_name,
                addressLine2 = date,
                city = cvv,
                postalCode = name,
                countryCode = country_code
            ),
            paymentProviderType = presenter.provider
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ScreenTracker.trackScreen(javaClass.simpleName)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(layoutResId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering here, before the fragment starts, satisfies the activity-result API and
        // gives one launcher per view. A result with a requiredAction becomes a confirmation
        // carrying the localized text and a null fourth value.
        challengeLauncher = registerForActivityResult(presenter.contract) { result ->
            val action = result.requiredAction
            if (action != null) {
                viewModel.confirmChallenge(
                    ChallengeConfirmationDTO(
                        action.challenge,
                        getString(PaymentsR.string.challenge_confirmation_text),
                        action.intent,
                        null,
                        action.paymentMethodId,
                        action.amount,
                        action.autoReloadProfileVO?.amount?.toInt(),
                        action.autoReloadProfileVO?.acceptTerms
                    )
                )
            }
        }
        val register = requireActivity()
        cardForm = CardForm(view, register)
        // The close button behaves like a back press.
        binding.closeButton.setDebouncedClickListener { requireActivity().onBackPressed() }
        setupFooter()
        setupAddressForm()
        binding.cardNumberInput.editText?.let { Keyboard.Field.configure(it) }
        binding.cardHolderInput.editText?.let { Keyboard.Field.configure(it) }
        binding.expiryDateInput.editText?.let { Keyboard.Field.configure(it) }
        binding.cvvInput.editText?.let { Keyboard.Field.configure(it) }
        // Each non-null required action starts a challenge. Its callbacks forward session ids with
        // clientKey, pass confirmations back to the view model, and complete the flow on success.
        viewModel.requiredActionEvent().observeEvent(viewLifecycleOwner) { action ->
            if (action != null) {
                presenter.launchChallenge(
                    this,
                    action,
                    { sessionId, request -> viewModel.sendDeviceDataSessionId(clientKey, sessionId, request) },
                    { confirmation -> viewModel.confirmChallenge(confirmation) },
                    { onPaymentMethodAdded() },
                    challengeLauncher,
                    pageTitle
                )
            }
        }
    }

    /**
     * Default completion marks the activity result OK and lets the host end the flow. Either step
     * is skipped when the activity or the host is absent.
     */
    protected open fun onPaymentMethodAdded() {
        activity?.setResult(Activity.RESULT_OK)
        paymentMethodsHost()?.finishFlow()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Applied once the activity exists, so the window mode change has an activity to act on.
        Keyboard.WindowMode.applyTo(activity)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only requestCode and data reach CardForm; resultCode is not passed on.
        cardForm.onActivityResult(requestCode, data)
    }

    private fun setupFooter() {
        val context = context
        // Without a context no footer is built, and null is passed to setFooter and stored in
        // footerView.
        val footer = context?.let { FooterButtonView(it) }
        footer?.setPrimaryButton(
            CoreR.string.cta_add_card
        ) { onAddCardClicked() }
        paymentMethodsHost()?.setFooter(footer)
        footerView = footer
    }

    override fun onDestroyView() {
        // The footer is removed before the super call, so the host drops it while this view is
        // torn down.
        paymentMethodsHost()?.removeFooter(footerView)
        super.onDestroyView()
    }

    override fun observeLocationUpdates() {
        super.observeLocationUpdates()
        // Observed against viewLifecycleOwner, so observation ends with the view; a null result is
        // ignored.
        viewModel.paymentMethodAddedEvent()
            .observeEvent(
                viewLifecycleOwner
            ) { result ->
                if (result != null) {
                    onPaymentMethodAdded()
                }
            }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume and gives the processor a new SessionPaymentHandler over this
        // fragment each time.
        presenter.observe(
            this,
            viewLifecycleOwner,
            SessionPaymentHandler(this))
    }

    private fun setupAddressForm() {
        // Name, email and phone inputs are hidden because only the billing address is collected
        // here.
        addressDialogBinding.firstNameInput.hide()
        addressDialogBinding.lastNameInput.hide()
        addressDialogBinding.emailInput.hide()
        addressDialogBinding.phoneInput.hide()

        addressLineOneField = FormField(addressDialogBinding.addressLineOneInput, requireContext())
        addressLineTwoField = FormField(addressDialogBinding.addressLineTwoInput, requireContext())
        cityField = FormField(addressDialogBinding.cityInput, requireContext())

        addressDialogBinding.addressLineOneInput.editText?.let { Keyboard.Field.configure(it) }
        addressDialogBinding.addressLineTwoInput.editText?.let { Keyboard.Field.configure(it) }
        addressDialogBinding.cityInput.editText?.let { Keyboard.Field.configure(it) }
        eventBus.addRule(
            RequiredFieldRule(addressLineOneField),
            PaymentsR.string.billing_address_line_1
        )
        eventBus.addRule(
            RequiredFieldRule(cityField),
            PaymentsR.string.billing_address_city
        )
        setupPostalCode()
    }

    // The postal code input is only used when the integer resource enables it
    private fun setupPostalCode() {
        if (!isPostalCodeEnabled()) {
            addressDialogBinding.postalCodeInput.hide()
            return
        }

        val field = FormField(addressDialogBinding.postalCodeInput, requireContext())
        // Only stored when enabled, so the postal rule exists only together with a non-null
        // postalCodeField.
        postalCodeField = field

        addressDialogBinding.postalCodeInput.editText?.let { Keyboard.Field.configure(it) }
        eventBus.addRule(
            RequiredFieldRule(field),
            PaymentsR.string.postal_code_formart
        )
    }

    internal fun onAddCardClicked() {
        (activity as? BaseActivity)?.hideKeyboard()
        val checkPaymentMethod = isFormValid()
        if (checkPaymentMethod) {
            submitPaymentMethod()
        }
    }

    private fun isPostalCodeEnabled(): Boolean {
        // A missing context, or a resource value of 0 or less, disables the input. For example, 1
        // enables it and 0 disables it.
        return (context?.resources?.getInteger(CoreR.integer.postal_code_enabled) ?: 0) > 0
    }

    // Both validations always run so every field shows its error
    protected open fun isFormValid(): Boolean {
        val errorMap = cardForm.validate()
        // The form is valid only when both error maps are empty; a single error anywhere blocks
        // submission.
        return errorMap.isEmpty() and eventBus.validate().isEmpty()
    }

    protected open fun submitPaymentMethod() {
        // The payment method is built from the inputs as they stand at click time.
        presenter.submitPaymentMethod(buildPaymentMethod())
    }

    companion object {
        /**
         * Takes no arguments, because the fragment gets its dependencies through Koin and the
         * shared view model.
         */
        fun newInstance(): AddCreditCardFragment {
            return AddCreditCardFragment()
        }
    }
}
