/*
 * Runs the guest sign-up form: it fills the inputs, consent boxes and dropdowns, turns them into a
 * SignUpRequest for the view model, and reacts to what the view model reports back. onViewCreated
 * wires the views and the web and verification launchers, and observeLocationUpdates subscribes to
 * state, results and ticker. Validation results drive the field errors and the password rules, and
 * scroll to and focus the failing input. A state change leads to a finishing dialog, an error, or
 * a service check that opens a dialog. The answers to those dialogs arrive through listener
 * classes that call the companion functions, which end the flow or show the confirmation dialog.
 */
package com.jaldara.emea.account.signup

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import com.jaldara.emea.account.BaseAccountGuestFragment
import com.jaldara.emea.data.vo.account.EmailLanguage
import com.jaldara.emea.ui.dialogs.alertdialog.AlertDialog
import com.jaldara.emea.ui.dialogs.alertdialog.AlertDialogModel
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import o.PageSelectorPresenter as BirthdayPicker
import o.ActionDialog as ConfirmationDialog
import o.CameraPositionHolder as MarketSettings
import o.NavigationType
import o.SignInResult
import o.FragmentSignupBinding
import o.MarketFeature
import o.InputSetup
import o.LocalDataSource
import o.SignUpClickListener2
import o.SignUpFlagClickListener
import o.PasswordInputView
import o.R
import o.ResultContracts
import shared.ScreenTracker
import o.SignUpField
import o.SignUpRequest
import o.SignUpViewModel
import o.Toolbar
import o.ValidationError
import o.VerificationInput
import o.addClickableLink
import o.hide
import o.liveScrollToTop
import o.onClickAction
import o.setTextOrGone
import by.kirich1409.viewbindingdelegate.viewBinding
import o.showIf
import o.SignUpToggleResultCallback
import o.webPageArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SignUpFragment : BaseAccountGuestFragment() {

    /**
     * Navigation uses the BACK type.
     */
    override val navigationType: NavigationType = NavigationType.BACK

    override val viewModel: SignUpViewModel by viewModel()

    override val layoutResId: Int = R.layout.fragment_signup

    /**
     * Bound to the fragment's view, so it is only usable while that view exists, from
     * onViewCreated onward.
     */
    private val binding: FragmentSignupBinding by viewBinding(FragmentSignupBinding::bind)

    /**
     * isAllowed picks between two consent layouts, separate marketing and personalization boxes or
     * one combined box. Visibility, defaults, the request and acceptConsents all branch on it the
     * same way, so they must stay in step.
     */
    internal val marketSettings: MarketSettings by inject()

    /**
     * Read only in the second handleClick, where isActive helps decide between finishing and the
     * confirmation dialog.
     */
    private val localData: LocalDataSource by inject()

    /**
     * One instance, reused by every showConfirmationDialog call.
     */
    private val confirmationDialog: ConfirmationDialog = ConfirmationDialog()

    /**
     * Default configuration, so any key in the resource JSON that EmailLanguage does not declare
     * makes decoding fail.
     */
    private val json: Json = Json { }

    /**
     * Assigned only inside the context check in onViewCreated. buildSignUpRequest reads it, so it
     * depends on that branch having run.
     */
    protected lateinit var birthdayPicker: BirthdayPicker

    /**
     * Both stay null until onViewCreated registers them. The open* methods use a safe call, so an
     * earlier call does nothing.
     */
    private var webLauncher: ActivityResultLauncher<Bundle>? = null
    private var verificationLauncher: ActivityResultLauncher<VerificationInput>? = null

    override val screenName: String
        get() = getString(R.string.sign_up_screen_name)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reports the screen under the runtime class's simple name.
        ScreenTracker.trackScreen(javaClass.simpleName)
    }

    override fun observeLocationUpdates() {
        super.observeLocationUpdates()

        // Idle starts the service check, Loading shows the sign-up dialog, and Error passes the
        // throwable on. Any other state is ignored.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is SignInResult.Idle -> checkServiceAvailability()
                is SignInResult.Loading -> showSignUpDialog()
                is SignInResult.Error -> showError(state.error)
                else -> Unit
            }
        }

        // Two observers get every result. This one updates the password rule list. The next one
        // handles email, terms and field errors. For InvalidCharacters the field decides: PASSWORD
        // ticks a rule here, EMAIL sets the email error there.
        viewModel.results.observe(viewLifecycleOwner) { validation ->
            showPasswordError(validation)
        }

        viewModel.results.observe(viewLifecycleOwner) { validation ->
            val binding = binding
            when (validation) {
                is ValidationError.InvalidEmail -> {
                    // A null messageRes means the field is valid. The null message then clears the
                    // error, and the scroll and focus are skipped.
                    val message = validation.messageRes?.let { res -> getString(res) }
                    if (message != null) {
                        binding.scrollContainer.liveScrollToTop(binding.emailLayout)
                        binding.emailLayout.editText?.requestFocus()
                    }
                    binding.emailLayout.setError(message)
                }
                is ValidationError.TermsNotAccepted -> {
                    val message = validation.messageRes?.let { res -> getString(res) }
                    if (message != null) {
                        // The terms checkbox has no focus step, only a scroll to its container.
                        binding.scrollContainer.liveScrollToTop(binding.termsContainer)
                    }
                    binding.termsError.setTextOrGone(message)
                }
                is ValidationError.FieldError -> showFieldError(validation)
                is ValidationError.InvalidCharacters -> {
                    if (validation.field == SignUpField.EMAIL) {
                        binding.emailLayout.setError(validation.messageRes?.let { res -> getString(res) })
                    }
                }
                else -> Unit
            }
        }

        // Each ticker emission goes to a BuildFormDataAction bound to this fragment.
        viewModel.ticker.observe(viewLifecycleOwner, BuildFormDataAction(this)::invoke)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The birthday dropdowns are kept out of screen tracking.
        ScreenTracker.excludeView(binding.birthdayDayDropdown)
        ScreenTracker.excludeView(binding.birthdayMonthDropdown)

        // Nothing to do when the web page is closed.
        webLauncher = registerForActivityResult(ResultContracts.webPage()) { }

        // Verification results go to a SignUpToggleResultCallback bound to this fragment.
        verificationLauncher = registerForActivityResult(ResultContracts.verification(), SignUpToggleResultCallback(this)::onActivityResult)

        binding.apply {
            // The combined box's visibility comes from SignUpStatsAction. The separate boxes show
            // only when isAllowed is true.
            combinedConsentContainer.showIf(SignUpStatsAction(this@SignUpFragment))
            marketingConsentContainer.showIf { marketSettings.isAllowed }
            personalizationConsentContainer.showIf { marketSettings.isAllowed }

            // The picker and the click handlers are only set up when the fragment has a context.
            if (context != null) {
                birthdayPicker = BirthdayPicker(requireContext(), birthdayDayDropdown, birthdayMonthDropdown)

                signUpButton.onClickAction { viewModel.submit(buildSignUpRequest()) }
                moreInfoButton.onClickAction { openMoreInfo() }
                termsButton.onClickAction { openTermsAndConditions() }

                passwordView.apply {
                    setPasswordFilterEnable()
                    // Every edit re-checks the password. The outcome comes back through
                    // viewModel.results and is shown by showPasswordError.
                    setOnTextChanged { password -> viewModel.checkAllCredentials(password) }
                }
            }

            InputSetup.Fields.configure(firstNameLayout)
            InputSetup.Fields.configure(lastNameLayout)
            InputSetup.Fields.configure(emailLayout)

            // The name fields get the name format and then the common one. Email and password get
            // only the common one.
            firstNameLayout.editText?.let { InputSetup.Texts.applyNameFormat(it) }
            firstNameLayout.editText?.let { InputSetup.Texts.applyCommonFormat(it) }
            lastNameLayout.editText?.let { InputSetup.Texts.applyNameFormat(it) }
            lastNameLayout.editText?.let { InputSetup.Texts.applyCommonFormat(it) }
            emailLayout.editText?.let { InputSetup.Texts.applyCommonFormat(it) }
            passwordView.inputLayout().editText?.let { InputSetup.Texts.applyCommonFormat(it) }

            if (marketSettings.isAllowed) {
                // The default is checked only when the resource is exactly "true". For example,
                // "true" gives checked, while "True" or "false" gives unchecked.
                marketingCheckbox.isChecked = getString(R.string.marketing_consent_default) == "true"
                personalizationCheckbox.isChecked = getString(R.string.marketing_consent_default) == "true"
            } else {
                combinedConsentCheckbox.isChecked = getString(R.string.marketing_consent_default) == "true"
            }

            // Both labels are put into one text. Each addClickableLink call then makes its own
            // label inside that text clickable.
            val termsText = getString(
                R.string.terms_and_privacy_text,
                getString(R.string.terms_and_conditions),
                getString(R.string.privacy_policy_label)
            )
            termsLabel.addClickableLink(
                termsText,
                getString(R.string.terms_and_conditions),
                Toolbar.getColor(termsLabel.context, R.color.link_text),
                { openTermsAndConditions() },
                underline = true
            )
            termsLabel.addClickableLink(
                termsText,
                getString(R.string.privacy_policy_label),
                Toolbar.getColor(termsLabel.context, R.color.link_text),
                { openPrivacyPolicy() },
                underline = true
            )

            // decodeFromString throws on malformed JSON, which would fail this setup.
            val emailLanguages = json
                .decodeFromString(
                    ListSerializer(EmailLanguage.serializer()),
                    resources.getString(R.string.email_languages)
                )

            // The dropdown shows only with two or more entries. With one entry or an empty list it
            // is hidden, and buildSignUpRequest then reads index 0.
            if (emailLanguages.size > 1) {
                emailLanguageDropdown.setItems(
                    emailLanguages.map { items -> items.title },
                    getString(R.string.email_language_hint),
                    null
                )
            } else {
                emailLanguageDropdown.hide()
            }

            // The country list is decoded with the same EmailLanguage shape, using title for
            // display and value for the code.
            val countries = json
                .decodeFromString(
                    ListSerializer(EmailLanguage.serializer()),
                    resources.getString(R.string.countries)
                )

            if (countries.size > 1) {
                countryDropdown.setItems(
                    countries.map { items -> items.title },
                    getString(R.string.country_hint),
                    null
                )
            } else {
                countryDropdown.hide()
            }
        }
    }

    /**
     * The resources are decoded again in the same order used to fill the dropdowns, so a selected
     * index maps straight to an entry. With three languages and index 2 selected, the third
     * entry's code is sent. No selection (index -1) gives a null code.
     */
    private fun buildSignUpRequest(): SignUpRequest = binding.let {
        // A hidden dropdown holds a single entry, so the first one is used.
        val selectedEmailLanguage: Int? = when {
            // An empty language list hides the dropdown as well. Index 0 then has no entry and
            // yields a null code.
            binding.emailLanguageDropdown.visibility == View.VISIBLE -> binding.emailLanguageDropdown.selectedIndex()
            else -> 0
        }

        val emailLanguages = json
            .decodeFromString(
                ListSerializer(EmailLanguage.serializer()),
                resources.getString(R.string.email_languages)
            )

        val selectedCountry: Int? = when {
            // The same rule applies as for languages. For example, a single-country resource hides
            // the dropdown and index 0 picks that one country.
            binding.countryDropdown.visibility == View.VISIBLE -> binding.countryDropdown.selectedIndex()
            else -> 0
        }

        val countries = json
            .decodeFromString(
                ListSerializer(EmailLanguage.serializer()),
                resources.getString(R.string.countries)
            )

        val email = it.emailInput.text.toString()
        val password = it.passwordView.text()
        val firstName = it.firstNameInput.text.toString()
        val lastName = it.lastNameInput.text.toString()
        val market = marketSettings.currentMarket()
        // When isAllowed is false, the combined box fills both consent flags. For example,
        // checking it sends marketingConsent and personalizationConsent both as true.
        val marketingConsent =
            if (marketSettings.isAllowed) it.marketingCheckbox.isChecked else it.combinedConsentCheckbox.isChecked
        val personalizationConsent =
            if (marketSettings.isAllowed) it.personalizationCheckbox.isChecked else it.combinedConsentCheckbox.isChecked
        val termsAccepted = it.termsCheckbox.isChecked
        val emailLanguage = selectedEmailLanguage?.let { index -> emailLanguages.getOrNull(index)?.value }
        val country = selectedCountry?.let { index -> countries.getOrNull(index)?.value }

        SignUpRequest(
            email = email,
            password = password,
            firstName = firstName,
            lastName = lastName,
            countryCode = country,
            marketingConsent = marketingConsent,
            personalizationConsent = personalizationConsent,
            market = market,
            emailLanguage = emailLanguage,
            termsAccepted = termsAccepted
        ).withBirthday(birthdayPicker.currentNumber(), birthdayPicker.currentPageIndex())
    }

    /**
     * A null message clears the error for that field. Fields not listed here are ignored.
     */
    private fun showFieldError(validation: ValidationError.FieldError) {
        val error = validation.messageRes?.let { res -> getString(res) }

        when (validation.field) {
            SignUpField.EMAIL -> {
                if (error != null) {
                    binding.scrollContainer.liveScrollToTop(binding.emailLayout)
                    binding.emailLayout.editText?.requestFocus()
                }
                binding.emailLayout.setError(error)
            }
            SignUpField.PASSWORD -> {
                // The password error is set before the scroll, and the rule list opens only on
                // error. A null error closes the rule list.
                binding.passwordView.setError(error)
                if (error != null) {
                    binding.scrollContainer.liveScrollToTop(binding.passwordView)
                    binding.passwordView.showRules()
                    binding.scrollContainer.scrollTo(binding.passwordView.scrollX, 0)
                } else {
                    binding.passwordView.hideRules()
                }
            }
            SignUpField.FIRST_NAME -> {
                if (error != null) {
                    binding.scrollContainer.liveScrollToTop(binding.firstNameLayout)
                    binding.firstNameLayout.editText?.requestFocus()
                }
                binding.firstNameLayout.setError(error)
            }
            SignUpField.LAST_NAME -> {
                if (error != null) {
                    binding.scrollContainer.liveScrollToTop(binding.lastNameLayout)
                    binding.lastNameLayout.editText?.requestFocus()
                }
                binding.lastNameLayout.setError(error)
            }
            SignUpField.COUNTRY -> {
                // The country has no focus step. Its error icon tracks whether a message is
                // present.
                binding.countryDropdown.setError(error)
                if (error != null) {
                    binding.scrollContainer.liveScrollToTop(binding.countryDropdown)
                }
                binding.countryErrorIcon.showIf { error != null }
            }
            SignUpField.EMAIL_LANGUAGE -> {
                // The label error is only set while the dropdown is visible. The scroll and the
                // icon still follow the message even when the dropdown is hidden.
                if (binding.emailLanguageDropdown.visibility == View.VISIBLE) {
                    binding.emailLanguageLabel.setError(error)
                }
                if (error != null) {
                    binding.scrollContainer.liveScrollToTop(binding.emailLanguageLabel)
                }
                binding.emailLanguageErrorIcon.showIf { error != null }
            }
            else -> Unit
        }
    }

    private fun showPasswordError(validation: ValidationError) {
        val passwordView = binding.passwordView
        val signUpContainer = binding.scrollContainer
        // Each password check maps to one rule of PasswordInputView. The rule is marked satisfied
        // exactly when the result carries no message.
        val valid = validation.messageRes == null

        when (validation) {
            is ValidationError.PasswordTooShort -> {
                passwordView.setRuleSatisfied(PasswordInputView.Rule.MIN_LENGTH, valid)
                if (!valid) {
                    signUpContainer.liveScrollToTop(passwordView)
                    passwordView.inputLayout().editText?.requestFocus()
                }
            }
            is ValidationError.PasswordDisallowedChars -> {
                passwordView.setRuleSatisfied(PasswordInputView.Rule.DISALLOWED_CHARS, valid)
                if (!valid) {
                    signUpContainer.liveScrollToTop(passwordView)
                    passwordView.inputLayout().editText?.requestFocus()
                }
            }
            is ValidationError.PasswordMissingSpecial -> {
                passwordView.setRuleSatisfied(PasswordInputView.Rule.SPECIAL_NUMBER, valid)
                if (!valid) {
                    signUpContainer.liveScrollToTop(passwordView)
                    passwordView.inputLayout().editText?.requestFocus()
                }
            }
            is ValidationError.PasswordMissingLowercase -> {
                passwordView.setRuleSatisfied(PasswordInputView.Rule.LOWERCASE_NUMBER, valid)
                if (!valid) {
                    signUpContainer.liveScrollToTop(passwordView)
                    passwordView.inputLayout().editText?.requestFocus()
                }
            }
            is ValidationError.PasswordMissingUppercase -> {
                passwordView.setRuleSatisfied(PasswordInputView.Rule.UPPERCASE_NUMBER, valid)
                if (!valid) {
                    signUpContainer.liveScrollToTop(passwordView)
                    passwordView.inputLayout().editText?.requestFocus()
                }
            }
            is ValidationError.PasswordMissingNumber -> {
                passwordView.setRuleSatisfied(PasswordInputView.Rule.COUNT_NUMBER, valid)
                if (!valid) {
                    signUpContainer.liveScrollToTop(passwordView)
                    passwordView.inputLayout().editText?.requestFocus()
                }
            }
            is ValidationError.InvalidCharacters -> {
                // The password rule is updated only when the field is PASSWORD. An EMAIL field is
                // handled by the second results observer.
                if (validation.field == SignUpField.PASSWORD) {
                    passwordView.setRuleSatisfied(PasswordInputView.Rule.ENGLISH_CHARS, valid)
                    if (!valid) {
                        signUpContainer.liveScrollToTop(passwordView)
                        passwordView.inputLayout().editText?.requestFocus()
                    }
                }
            }
            else -> Unit
        }
    }

    protected fun openTermsAndConditions() {
        // The terms page opens with its URL and title from resources.
        webLauncher?.launch(
            webPageArgs(
                getString(R.string.terms_and_conditions_url),
                getString(R.string.terms_and_conditions)
            )
        )
    }

    protected fun openPrivacyPolicy() {
        webLauncher?.launch(
            webPageArgs(
                getString(R.string.privacy_policy_url),
                getString(R.string.privacy_policy_label)
            )
        )
    }

    private fun openMoreInfo() {
        webLauncher?.launch(
            webPageArgs(
                getString(R.string.more_info_url),
                getString(R.string.more_info_title)
            )
        )
    }

    private fun showSignUpDialog() {
        // Without a fragmentHost, no dialog is shown. The single action finishes the host with OK.
        val navigator = fragmentHost ?: return
        AlertDialog
            .newInstance(
                AlertDialogModel(
                    title = getString(R.string.sign_up_dialog_title),
                    message = getString(R.string.sign_up_dialog_message),
                    positiveButtonRes = R.string.sign_up_dialog_button,
                    secondaryButtonRes = null,
                    iconRes = R.drawable.ic_sign_up_dialog
                )
            )
            .setPrimaryClickListener { navigator.finishWithOk() }
            .show(childFragmentManager)
    }

    /**
     * The hosting activity shows the error (its error dialog for the failure's kind).
     */
    private fun showError(throwable: Throwable) {
        // The error reaches handleError only when a fragmentHost exists.
        fragmentHost ?: return
        handleError(throwable)
    }

    private fun showConfirmationDialog() {
        // Shown only when attached. The positive action calls activate before finishing the host.
        context?.let {
            confirmationDialog.launch(
                it,
                childFragmentManager,
                {
                    viewModel.activate()
                    fragmentHost?.finishWithOk()
                },
                SignUpRefreshAction(this)
            )
        }
    }

    private fun checkServiceAvailability() {
        // The feature check's answer is handed straight to the service dialog.
        viewModel.checkFeatureEnabled(MarketFeature.MOP_SVC) { hasSvc -> showServiceDialog(hasSvc) }
    }

    private fun showServiceDialog(hasSvc: Boolean) {
        val dialog = AlertDialog.newInstance(
            AlertDialogModel(
                0,
                R.string.service_dialog_title,
                R.string.service_dialog_message,
                R.string.service_dialog_positive,
                R.string.service_dialog_negative,
                R.drawable.ic_service_dialog
            )
        )
        // Only the secondary listener receives hasSvc, so the primary answer's path does not
        // depend on the feature result.
        dialog.setPrimaryClickListener(SignUpClickListener2(this))
        // Either answer goes on: the new member's sign-up ends there (handleClick).
        dialog.setSecondaryClickListener(SignUpFlagClickListener(this, hasSvc))
        dialog.show(childFragmentManager)
    }

    private fun acceptConsents() {
        binding.apply {
            // With separate boxes, only marketing is ticked and personalization keeps its value.
            // Otherwise the combined box is ticked.
            if (marketSettings.isAllowed) {
                marketingCheckbox.isChecked = true
            } else {
                combinedConsentCheckbox.isChecked = true
            }
        }
    }

    companion object {
        /** The verification result (SignUpToggleResultCallback): a granted one ends the flow. */
        @JvmStatic
        fun onNewsletterChanged(fragment: SignUpFragment, granted: Boolean?) {
            with(fragment) {
                // The feature result is ignored here. Only a true grant finishes the flow; false
                // or null leaves the screen as it is.
                viewModel.checkFeatureEnabled(MarketFeature.MOP_SVC) {
                    if (granted == true) fragmentHost?.finishWithOk()
                }
            }
        }

        /** The service dialog's yes (SignUpClickListener2): the offer is taken, then the set-up is offered before the flow ends. */
        @JvmStatic
        fun handleClick(fragment: SignUpFragment, view: View) {
            // The consents are ticked before the confirmation dialog opens.
            fragment.acceptConsents()
            fragment.showConfirmationDialog()
        }

        /** The view model's confirmation request (ticker, BuildFormDataAction): the confirmation dialog. */
        @JvmStatic
        fun buildFormDataFor(fragment: SignUpFragment) = fragment.showConfirmationDialog()

        /**
         * The service dialog's no (SignUpFlagClickListener): where the card service is on, or
         * the member's data is already loaded, the biometric set-up is offered before the flow
         * ends; otherwise it ends at once.
         */
        @JvmStatic
        fun handleClick(fragment: SignUpFragment, hasSvc: Boolean, view: View) {
            // Finishing happens only when isActive and hasSvc are both false. For example,
            // isActive false with hasSvc true shows the dialog. With no fragmentHost, the
            // finishing branch does nothing.
            if (!fragment.localData.isActive() && !hasSvc) fragment.fragmentHost?.finishWithOk() else fragment.showConfirmationDialog()
        }

        /** The sign-up button's click: submits the form. */
        @JvmStatic
        fun onSubmitClicked(fragment: SignUpFragment, view: View) =
            fragment.viewModel.submit(fragment.buildSignUpRequest())
    }
}
