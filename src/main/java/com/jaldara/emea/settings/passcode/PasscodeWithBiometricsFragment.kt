/*
 * Adds a biometric prompt to the passcode screen. Once the view exists, the prompt is shown only
 * for the app-unlock action when the callbacks report enabled. Success goes to the callbacks, and
 * dismissal hides the soft keyboard. The prompt and the DialogLauncher interface both delegate to
 * one ActionDialog held by the fragment.
 */
package com.jaldara.emea.settings.passcode

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import o.ActionDialog
import o.DialogLauncher
import o.PasscodeAction
import o.SoftKeyboardHelper
import common.isTrue

class PasscodeWithBiometricsFragment : PasscodeFragment(), DialogLauncher {

    private val biometricHelper = ActionDialog()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Biometric unlock is only offered while unlocking the app
        if (passcodeAction === PasscodeAction.UNLOCK_APP && callbacks?.isEnabled().isTrue()) {
            // A detached fragment has no activity, so no prompt is shown. The activity is both the
            // prompt's context and the keyboard target, since it is the lambda's it.
            activity?.also {
                showBiometricPrompt(
                    context = it,
                    onSuccess = { callbacks?.onBiometricSuccess() },
                    onDismiss = { SoftKeyboardHelper.hideKeyboard(it) }
                )
            }
        }
    }

    fun showBiometricPrompt(context: Context, onSuccess: () -> Unit, onDismiss: () -> Unit) {
        biometricHelper.authenticate(context, onSuccess, onDismiss)
    }

    /**
     * Forwards unchanged to the same helper that runs the biometric prompt.
     */
    override fun launch(
        context: Context,
        fragmentManager: FragmentManager,
        onPositive: () -> Unit,
        onNegative: () -> Unit
    ) {
        biometricHelper.launch(context, fragmentManager, onPositive, onNegative)
    }
}
