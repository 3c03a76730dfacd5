/*
 * Lets a password confirmation be done by biometrics instead. Once the view exists, if the host
 * reports itself enabled, it runs authentication through its one ActionDialog and finishes with -1
 * on success. launch forwards to the same dialog with a fragment manager.
 */
package com.jaldara.emea.account.confirmpassword

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import o.ActionDialog
import o.DialogLauncher
import o.StatusFlag

class ConfirmPasswordWithBiometricsFragment : ConfirmPasswordFragment(), DialogLauncher {
    /**
     * One instance per fragment, shared by launchBiometric and launch.
     */
    private val actionDialog = ActionDialog()


    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Offer biometric confirmation right away when the host has it enabled
        activity?.let {
            if ((host!! as StatusFlag).isEnabled()) {
                // Failure is ignored, so the password form stays in place; -1 equals
                // Activity.RESULT_OK.
                launchBiometric(
                    context = it,
                    onSuccess = { finishWithResult(-1) },
                    onFailure = {})
            }
        }
    }

    fun launchBiometric(
        context: Context,
        onSuccess: () -> Unit,
        onFailure: () -> Unit
    ) {
        actionDialog.authenticate(context, onSuccess, onFailure)
    }

    override fun launch(
        context: Context,
        fragmentManager: FragmentManager ,
        onSuccess: () -> Unit,
        onFailure: () -> Unit
    ) {
        // Fulfils DialogLauncher by handing every argument straight to the dialog.
        actionDialog.launch(
            context = context,
            manager = fragmentManager,
            onSuccess = onSuccess,
            onFailure = onFailure
        )
    }

}
