/*
 * Drives the account settings screen: it wires each row and switch to an action, mirrors presenter
 * LiveData into the views, and keeps the passcode, fingerprint and push switches in step with
 * state held by the host or the presenter. Settings are loaded on every start and shown through
 * observers bound to the view lifecycle, and the passcode switch is re-read from the host on every
 * resume. Turning fingerprint login on goes through a password check registered as an activity
 * result, and its Boolean result decides the switch. Passcode changes go through a bottom sheet
 * menu and PasscodeActivity, and logout goes through a host alert dialog that is answered in
 * onDialogButtonClicked.
 */
package com.jaldara.emea.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.CompoundButton
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.jaldara.emea.features.profile.history.HistoryActivity
import com.jaldara.emea.databinding.FragmentSettingsBinding
import com.jaldara.emea.settings.passcode.PasscodeActivity
import com.jaldara.emea.settings.webview.WebviewActivity
import com.jaldara.emea.ui.activities.BaseActivity
import com.jaldara.emea.ui.dialogs.alertdialog.AlertDialog
import com.jaldara.emea.ui.dialogs.alertdialog.AlertDialogModel
import com.jaldara.emea.ui.fragments.BaseFragment
import com.jaldara.emea.ui.fragments.GuestFragment
import com.jaldara.emea.ui.widgets.bottomsheetmenu.BottomSheetMenu
import com.urbanairship.UAirship
import o.DialogButtonListener as AlertDialogListener
import common.AnalyticsTracker
import o.AppConfig2 as AppConfig
import o.ScopedViewModel
import o.SettingsClickListener
import o.SettingsLongClickListener
import o.DialogLauncher as BiometricAuthenticator
import o.ActionDialog as BiometricAuthenticatorDelegate
import common.BiometricLoginHost
import o.NavigationType
import common.KeystoreChecker
import o.PasscodeAction
import o.AuthAction as PasswordAction
import o.ResultContracts as PasswordConfirmation
import o.ConfigRepository
import o.Qualifiers
import common.R
import shared.ScreenTracker as ScreenLogger
import common.SettingsHost
import common.SettingsPresenter
import o.ContextHelper
import common.openSystemSettings
import o.hide as gone
import common.orFalse
import o.onClickAction as setSafeOnClickListener
import o.showToast
import by.kirich1409.viewbindingdelegate.viewBinding
import o.show as visible
import o.showIf as visibleIf
import o.observeEvent
import o.Toolbar
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Besides showing the screen, the fragment acts as the biometric launcher for its host by
 * forwarding to one delegate. Its listener roles send bottom sheet choices and alert dialog
 * buttons back into the handlers below.
 */
open class SettingsFragment : GuestFragment<SettingsHost>(), BottomSheetMenu.OnMenuItemSelectedListener, AlertDialogListener,
    BiometricAuthenticator {

    /**
     * Set in onViewCreated, and its result is passed to setFingerprintEnabled. It is null before
     * then, so confirmPassword does nothing if called earlier.
     */
    private var launcher: ActivityResultLauncher<PasswordAction>? = null

    override val pendingRefresh: Boolean = false

    /**
     * A single delegate serves both launch and the two biometric availability queries.
     */
    private val actionDialog = BiometricAuthenticatorDelegate()

    override val navigationType: NavigationType = NavigationType.BACK

    protected open val settingsPresenter: SettingsPresenter by viewModel()

    /**
     * Resolved only when value is first read, which happens through presenterOf.
     */
    private val presenterLazy: Lazy<AppConfig> = inject()

    override val layoutResId: Int = R.layout.fragment_settings

    val binding: FragmentSettingsBinding by viewBinding(FragmentSettingsBinding::bind)

    /**
     * Hands the settings presenter to the base class as its view model, so both refer to the same
     * instance.
     */
    override val viewModel: ScopedViewModel get() = settingsPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tracked once per fragment creation under the runtime class's simple name, so a subclass
        // reports its own name.
        ScreenLogger.trackScreen(javaClass.simpleName)
    }

    /**
     * Observers use viewLifecycleOwner, so they are dropped with the view and added again when it
     * is recreated. A toast is shown only while a context is available.
     */
    override fun observeLocationUpdates() {
        super.observeLocationUpdates()

        settingsPresenter.registrationText.observe(viewLifecycleOwner) { showRegistrationText(it) }
        settingsPresenter.passcodeText.observe(viewLifecycleOwner) { showPasscodeText(it) }
        settingsPresenter.messages.observe(viewLifecycleOwner) { context?.showToast(it) }
        // The listener is detached while the loaded state is applied, so onPushToggled runs only for user changes.
        settingsPresenter.pushState.observeEvent(viewLifecycleOwner) {
            binding.pushSwitch.setOnCheckedChangeListener(null)
            binding.pushSwitch.isChecked = it
            binding.pushSwitch.setOnCheckedChangeListener(::onPushToggled)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onAttachFragment(fragment: Fragment) {
        // Every BottomSheetMenu attached as a child, including one restored after recreation,
        // reports its choices to onMenuItemSelected.
        super.onAttachFragment(fragment)
        if (fragment is BottomSheetMenu)
            fragment.setListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered before setupClickListeners so the fingerprint switch can reach it. A false
        // result leaves login disabled and unchecks the switch.
        launcher = registerForActivityResult(PasswordConfirmation.verification(), ::setFingerprintEnabled)
        setupClickListeners()
        setupReturnableCupsButton()

        binding.run {
            versionText.text = buildVersionText()
            // A long press copies the channel id and consumes the event.
            versionText.setOnLongClickListener(SettingsLongClickListener(this@SettingsFragment))
            divider.gone()
            // Without usable biometrics the fingerprint option is hidden
            if (context?.let { canAuthenticate(it) } != true) {
                fingerprintSwitch.gone()
                fingerprintInfoButton.gone()
            }

            // The button's visibility follows the presenter's changePasswordVisible value through
            // ButtonStateObserver.
            settingsPresenter.changePasswordVisible.observe(viewLifecycleOwner, ButtonStateObserver(this@SettingsFragment))
            appSettingsButton.visible()
            toolbar.navigationIcon = context?.let { Toolbar.getDrawable(it, R.drawable.ic_back) }
            toolbar.setNavigationOnClickListener(SettingsClickListener(this@SettingsFragment))
        }
    }

    private fun copyChannelId(): Boolean {
        // The same text is built twice: once for the toast and once for the clipboard entry
        // labelled ChannelID. Returning true marks the long press as handled.
        context?.showToast("Copied to clipboard: ChannelID " + UAirship.bcc00630063c0063().writeToParcel().PackageStats())
        ContextHelper.copyToClipboard(requireContext(), "ChannelID", "ChannelID " + UAirship.bcc00630063c0063().writeToParcel().PackageStats())
        return true
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start. The results reach the views through the observers set in
        // observeLocationUpdates.
        settingsPresenter.loadSettings()
    }

    override fun onResume() {
        super.onResume()
        // Passcode state is read from the host on each resume. After returning from
        // PasscodeActivity, the switch therefore shows the stored value and not its own tap
        // toggle.
        refreshPasscodeSwitch()
    }

    override fun onDialogButtonClicked(button: AlertDialogListener.Button, dialogId: Int) {
        // Logout happens only on the primary button of the logout dialog. Every other dialog and
        // button is ignored. The session is ended first; its end then shows the welcome screen.
        if (dialogId == R.id.dialog_logout && button == AlertDialogListener.Button.PRIMARY) {
            (host as? BaseActivity)?.navigationViewModel?.logout()
        }
    }

    override fun onMenuItemSelected(itemId: Int, position: Int) {
        // These ids come from showPasscodeMenu. Any other nonzero id is ignored.
        if (itemId == R.id.menu_remove_passcode) {
            openPasscode(PasscodeAction.REMOVE_PASSCODE)
        } else if (itemId == R.id.menu_change_passcode) {
            openPasscode(PasscodeAction.CHANGE_PASSCODE)
        } else if (itemId == 0) {
            // No item chosen: restore the passcode switch
            refreshPasscodeSwitch()
        }
    }

    private fun setupReturnableCupsButton() {
        // Visibility is decided by SettingsCustomiseAction, evaluated for this fragment.
        binding.returnableCupsButton.visibleIf(SettingsCustomiseAction(this))
    }

    private fun setupClickListeners() {
        binding.run {
            logoutButton.setSafeOnClickListener {
                showLogoutDialog()
            }
            // A tap only routes the user. The switch's checked state is reset from the host later,
            // in onResume or when the menu is dismissed.
            passcodeSwitch.setSafeOnClickListener {
                onPasscodeCheck()
            }
            returnableCupsButton.setSafeOnClickListener {
                startActivity(Intent(context, ReturnableCupDetailsActivity::class.java))
            }
            termsButton.setSafeOnClickListener {
                openWebview(R.string.terms_title, R.string.terms_url)
            }
            privacyButton.setSafeOnClickListener {
                openWebview(R.string.privacy_title, R.string.privacy_url)
            }
            helpButton.setSafeOnClickListener {
                openWebview(R.string.help_title, R.string.help_url)
            }
            deleteAccountButton.setSafeOnClickListener(OpenDeletionClick(this@SettingsFragment))
            appSettingsButton.setSafeOnClickListener {
                openSystemSettings(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            }
            keystoreCheckButton.visibleIf { BuildConfig.DEBUG }
            fingerprintSwitch.setSafeOnClickListener {
                onFingerprintClicked()
            }
            // The initial state comes from the host. A host that is not a BiometricLoginHost, or a
            // null answer, gives false.
            fingerprintSwitch.isChecked = (host as? BiometricLoginHost)?.isBiometricLoginEnabled().orFalse()
            analyticsButton.setSafeOnClickListener {
                startActivity(Intent(context, AnalyticsActivity::class.java))
            }
            // These four rows act only when the host is a SettingsHost. With any other host the
            // tap does nothing.
            changePasswordButton.setSafeOnClickListener {
                (host as? SettingsHost)?.openChangePassword()
            }
            personalInfoButton.setSafeOnClickListener {
                (host as? SettingsHost)?.openPersonalInfo()
            }
            paymentMethodsButton.setSafeOnClickListener {
                (host as? SettingsHost)?.openPaymentMethods()
            }
            communicationButton.setSafeOnClickListener {
                (host as? SettingsHost)?.openCommunicationPreferences()
            }
            historyButton.setSafeOnClickListener {
                startActivity(Intent(requireContext(), HistoryActivity::class.java).apply {
                    extras?.let { putExtras(it) }
                })
            }
            notificationSettingsButton.setSafeOnClickListener {
                openSystemSettings(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            }
            // Unlike the other controls, this listener fires on every checked change, not just
            // taps. The programmatic update from pushState detaches it first.
            pushSwitch.setOnCheckedChangeListener(::onPushToggled)
            keystoreCheckButton.visibleIf { BuildConfig.DEBUG }
            keystoreCheckButton.setSafeOnClickListener {
                checkKeystore()
            }
        }
    }

    private fun buildVersionText(): String {
        // The version argument is a fixed literal, followed by the configuration's name and the
        // build variant string from the injected graph. The suffix is appended after a single
        // space.
        val version = getString(
            R.string.version_format,
            "8.9.4044",
            get<ConfigRepository>().name,
            get<String>(Qualifiers.buildVariant)
        )
        return version + " " + getString(R.string.version_suffix)
    }

    private fun showRegistrationText(text: String) {
        binding.run {
            registrationText.text = text
            registrationText.visible()
        }
    }

    /**
     * Called only for user changes, because the pushState observer detaches it while applying
     * loaded state. It updates the Airship privacy setting first, then records the analytics
     * event, then passes the value to the presenter.
     */
    private fun onPushToggled(view: CompoundButton, enabled: Boolean) {
        // 4 is the push feature of the Airship privacy manager
        if (enabled) {
            UAirship.bcc00630063c0063().IconCompatParcelizer().onGetStatsCompleted(4)
        } else {
            UAirship.bcc00630063c0063().IconCompatParcelizer().b006300630063c0063c(4)
        }
        trackPushToggle(enabled)
        settingsPresenter.setPushEnabled(enabled)
    }

    private fun showLogoutDialog() {
        // Shown through the fragment host, and the tap comes back through onDialogButtonClicked
        // with R.id.dialog_logout. With no host, no dialog appears.
        fragmentHost?.showAlertDialog(
            AlertDialogModel(
                R.id.dialog_logout,
                R.string.logout_title,
                R.string.logout_message,
                R.string.logout_confirm,
                R.string.logout_cancel
            )
        )
    }

    private fun refreshPasscodeSwitch() {
        // A missing host or a null answer counts as disabled.
        binding.passcodeSwitch.isChecked = fragmentHost?.isPasscodeEnabled().orFalse()
    }

    /**
     * Stores the choice on the host first and then sets the switch to match. The switch therefore
     * shows the requested value even when the host is not a BiometricLoginHost.
     */
    private fun setFingerprintEnabled(enabled: Boolean) {
        (host as? BiometricLoginHost)?.setBiometricLoginEnabled(enabled)
        binding.fingerprintSwitch.isChecked = enabled
    }

    private fun openPasscode(action: PasscodeAction) {
        // The action travels as an extra under key_passcodeAction.
        Intent(context, PasscodeActivity::class.java).putExtra("key_passcodeAction", action).also {
            startActivity(it)
        }
    }

    private fun onPasscodeCheck() {
        // With a passcode set, the user picks remove or change. With none set, the change flow
        // opens to create one.
        if (fragmentHost?.isPasscodeEnabled().orFalse()) {
            showPasscodeMenu()
        } else {
            openPasscode(PasscodeAction.CHANGE_PASSCODE)
        }
    }

    private fun confirmPassword() {
        // Does nothing until the launcher is registered in onViewCreated.
        launcher?.launch(PasswordAction.CONFIRM_PASSWORD)
    }

    /**
     * An enabled fingerprint login is turned off only through the confirmation dialog. When
     * enabling, status 0 asks for the password and its result decides. Any other status, or no
     * context, leaves login disabled. For example, status 11 unchecks the switch and also opens
     * the system security settings.
     */
    private fun onFingerprintClicked() {
        if (fragmentHost?.isFingerprintEnabled().orFalse()) {
            showAlertDialog()
        } else {
            val status = context?.let { authenticationStatus(it) }
            // 0: biometrics can be used, 11: no biometrics enrolled
            if (status == 0) {
                confirmPassword()
                return
            }
            if (status == null || status != 11) {
                setFingerprintEnabled(false)
            } else {
                setFingerprintEnabled(false)
                openSystemSettings(Settings.ACTION_SECURITY_SETTINGS)
            }
        }
    }

    private fun trackPushToggle(enabled: Boolean) {
        val tracker = get<AnalyticsTracker>()
        // With enabled true this sends Msg_push_on, otherwise Msg_push_off, and both use the
        // shared Msg_push_ label.
        tracker.trackEvent("Msg_push_" + (if (enabled) "on" else "off"), "Msg_push_")
    }

    private fun checkKeystore() {
        // Needs an attached activity, because requireActivity throws otherwise.
        get<KeystoreChecker>().check(requireActivity())
    }

    private fun showAlertDialog() {
        // Uses its own lambdas instead of onDialogButtonClicked. Confirm disables login, and
        // cancel sets it back to enabled, which undoes the toggle the tap made on the switch.
        AlertDialog.newInstance(
            AlertDialogModel(
                R.id.dialog_disable_fingerprint,
                R.string.disable_fingerprint_title,
                message = getString(R.string.disable_fingerprint_message, getString(R.string.fingerprint_name)),
                positiveButtonRes = R.string.disable_fingerprint_confirm,
                secondaryButtonRes = R.string.disable_fingerprint_cancel,
                iconRes = null
            )
        ).setPrimaryAction {
            setFingerprintEnabled(false)
        }.setSecondaryClickListener {
            setFingerprintEnabled(true)
        }.show(childFragmentManager)
    }

    private fun showPasscodeMenu() {
        // The item ids must match those checked in onMenuItemSelected. The choice arrives there
        // through the listener set in onAttachFragment.
        BottomSheetMenu.Builder().setTitle(getString(R.string.passcode_menu_title))
            .addItem(getString(R.string.remove_passcode), R.id.menu_remove_passcode)
            .addItem(getString(R.string.change_passcode), R.id.menu_change_passcode)
            .show(childFragmentManager)
    }

    private fun openWebview(title: Int, url: Int) {
        // Both resources are resolved to strings, and the intent takes the URL before the title.
        startActivity(WebviewActivity.createIntent(context, getString(url), getString(title)))
    }

    private fun showPasscodeText(passcode: String) {
        binding.passcodeText.text = passcode
    }

    override fun launch(
        context: Context,
        fragmentManager: FragmentManager,
        onSuccess: () -> Unit,
        onError: () -> Unit
    ) {
        // Fulfils the biometric launcher role by forwarding to the delegate, passing onSuccess and
        // onError through unchanged.
        actionDialog.launch(context, fragmentManager, onSuccess, onError)
    }

    /**
     * onViewCreated uses this to hide the fingerprint controls when it returns false.
     */
    fun canAuthenticate(context: Context): Boolean = actionDialog.isBiometricAvailable(context)

    /**
     * Returns the integer state that onFingerprintClicked branches on.
     */
    fun authenticationStatus(context: Context): Int = actionDialog.queryBiometricState(context)

    /**
     * Static entry points for the listener classes, each taking the fragment explicitly. The back
     * action does nothing when the parent is not a BaseFragment.
     */
    companion object {
        /** The market configuration that SettingsCustomiseAction asks. */
        @JvmStatic
        fun presenterOf(fragment: SettingsFragment): AppConfig = fragment.presenterLazy.value

        /** The version text's long press (SettingsLongClickListener): copies the channel id. */
        @JvmStatic
        fun onRemindersClicked(fragment: SettingsFragment, view: View): Boolean = fragment.copyChannelId()

        /** The toolbar's back icon (SettingsClickListener): pops the parent's back stack. */
        @JvmStatic
        fun onSettingsClicked(fragment: SettingsFragment, view: View) {
            (fragment.parentFragment as? BaseFragment)?.childFragmentManager?.popBackStack()
        }
    }
}
