/*
 * Hosts the passcode screens for the PasscodeAction passed in the intent, swapping
 * PasscodeFragment instances as a flow moves from step to step. Fragments report back through the
 * PasscodeCallbacks methods, which track analytics and let PassCodeViewModel verify, store or
 * remove the passcode. The view model's lockout events show a blocking dialog, and its finished
 * event closes the activity with RESULT_OK.
 */
package com.jaldara.emea.settings.passcode

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.jaldara.emea.ui.activities.CollapsibleToolbarNavigationActivity
import com.jaldara.emea.ui.dialogs.alertdialog.AlertDialogModel
import o.ActivityHelper
import o.AnalyticsEvent
import o.AccountInfo
import o.BundleValues
import o.DialogButtonListener
import o.PassCodeViewModel
import o.PasscodeAction
import o.PasscodeCallbacks
import o.ResourceIds
import o.SessionViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PasscodeActivity : CollapsibleToolbarNavigationActivity(), PasscodeCallbacks {

    companion object {
        private const val KEY_PASSCODE_ACTION = "key_passcodeAction"

        /**
         * onCreate reads the action back under this same key with getRequired, so callers should
         * start the activity through this factory.
         */
        fun createIntent(context: Context, passcodeAction: PasscodeAction): Intent =
                Intent(context, PasscodeActivity::class.java).putExtra(KEY_PASSCODE_ACTION, passcodeAction)
    }

    private lateinit var passcodeAction: PasscodeAction

    /**
     * Back navigation is allowed unless the activity was opened to unlock the app.
     */
    private var needsUnlock: Boolean = false

    /**
     * true when the change-passcode flow starts with an unlock step
     */
    private var unlockRequested = false

    val passcodeViewModel: PassCodeViewModel by viewModel()

    private val analyticsTracker: AccountInfo by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityHelper.setFullscreenFlags(this)
        ActivityHelper.setLightStatusBar(this)

        // The cast assumes the extra holds a PasscodeAction.
        passcodeAction = BundleValues.getRequired(intent.extras, KEY_PASSCODE_ACTION) as PasscodeAction

        needsUnlock = passcodeAction != PasscodeAction.UNLOCK_APP
        // A fragment is added only when none tagged PasscodeFragment is found, so one restored
        // after recreation is kept rather than replaced.
        if (supportFragmentManager.findFragmentByTag("PasscodeFragment") == null) {

            // Changing the passcode during an active session first asks for the current one;
            // onPasscodeEntered then swaps in the CHANGE_PASSCODE fragment once the check passes.
            if (passcodeViewModel.isSessionActive() && passcodeAction == PasscodeAction.CHANGE_PASSCODE) {
                unlockRequested = true
                showFragment(PasscodeFragment.newInstance(PasscodeAction.CHANGE_PASSCODE_UNLOCK_APP, true), false)
            } else {
                unlockRequested = false
                showFragment(PasscodeFragment.newInstance(passcodeAction, false), false)
            }
        }

        // When opened to unlock and the lock state reads 1, the same dialog that lockoutEvents
        // triggers is shown right away.
        if (passcodeAction == PasscodeAction.UNLOCK_APP && passcodeViewModel.getAppLockState() == 1) {
            showPasscodeDialog()
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        passcodeViewModel.lockoutEvents.observe(this) { showPasscodeDialog() }
        passcodeViewModel.getFinished().observe(this) { finishWithResult() }
    }

    @Deprecated("Deprecated in Java")
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        if (fragment is BasePasscodeFragment) {
            // Without this assignment the fragment's callbacks would not reach this activity.
            fragment.fragmentHost = this
        }
    }

    override fun onResume() {
        // The presenter is switched active before super.onResume and inactive before
        // super.onPause.
        presenter.setActive(true)
        super.onResume()
    }

    override fun onPause() {
        presenter.setActive(false)
        super.onPause()
    }

    private fun finishWithResult() {
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Returns the verification result to the fragment. On success a change flow moves on to
     * entering the new passcode, while other actions call finish directly, without setting
     * RESULT_OK as finishWithResult does.
     */
    override fun onPasscodeEntered(passcode: String): Boolean {
        analyticsTracker.setInterval(AnalyticsEvent.PASSCODE_UNLOCK)
        val success = passcodeViewModel.verifyPasscode(passcode)

        if (success) {
            if (passcodeAction == PasscodeAction.CHANGE_PASSCODE) {
                showFragment(PasscodeFragment.newInstance(PasscodeAction.CHANGE_PASSCODE, false), false)
            } else {
                finish()
            }
        }

        return success
    }

    override fun onBiometricSuccess() {
        analyticsTracker.setInterval(AnalyticsEvent.BIOMETRIC)
        passcodeViewModel.unlockWithBiometrics()
        finish()
    }

    override fun onRemovePasscode(passcode: String): Boolean {
        analyticsTracker.setInterval(AnalyticsEvent.PASSCODE_REMOVE)
        return passcodeViewModel.removePasscode(passcode)
    }

    /**
     * The new passcode is held in the view model until the confirm step. unlockRequested is passed
     * on so the confirm fragment gets the same flag as the first step.
     */
    override fun setPasscode(passcode: String) {
        analyticsTracker.setInterval(AnalyticsEvent.PASSCODE_CHANGE)
        passcodeViewModel.passCode = passcode
        showFragment(PasscodeFragment.newInstance(PasscodeAction.CONFIRM_PASSCODE_CHANGE, unlockRequested), false)
    }

    /**
     * Used to compare the confirmation entry against the stored passcode, e.g. typing 1234 and
     * then 1243 returns whatever checkPassCode decides for the mismatch.
     */
    override fun validatePasscode(passcode: String): Boolean = passcodeViewModel.checkPassCode(passcode)

    // The fragment offers the biometric prompt only while fingerprint unlock is switched on.
    override fun isEnabled(): Boolean = passcodeViewModel.isBiometricEnabled()

    private fun showPasscodeDialog() {
        showAlertDialog(
                AlertDialogModel(
                        ResourceIds.Ids.positiveButton,
                        ResourceIds.Strings.title,
                        ResourceIds.Strings.message,
                        ResourceIds.Strings.button
                )
        )
    }

    /**
     * The lockout dialog's positive button is consumed here, so it never reaches the base
     * handling. All other actions pass through.
     */
    override fun onDialogButtonClicked(button: DialogButtonListener.Button, action: Int) {
        if (action != ResourceIds.Ids.positiveButton) {
            super.onDialogButtonClicked(button, action)
        }
    }

    override fun onBackPressed() {
        if (needsUnlock) {
            super.onBackPressed()
        }
    }

    /**
     * Navigation handling in the base class uses the passcode view model.
     */
    override val navigationViewModel: SessionViewModel get() = passcodeViewModel
}
