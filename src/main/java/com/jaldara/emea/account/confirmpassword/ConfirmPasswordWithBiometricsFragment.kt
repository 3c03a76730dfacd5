package com.jaldara.emea.account.confirmpassword

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import common.ActionDialog
import o.DialogLauncher
import o.StatusFlag

class ConfirmPasswordWithBiometricsFragment : ConfirmPasswordFragment(), DialogLauncher {
    /**
     * One dialog instance serves both launch paths.
     */
    private val actionDialog = ActionDialog()


    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Offer biometric confirmation right away when the host has it enabled
        activity?.let {
            // Assumes the host implements StatusFlag; a null host or a host of another type throws
            // here instead of skipping biometrics.
            if ((host!! as StatusFlag).isBiometricEnabled()) {
                // Failure is ignored, so the password form stays as the fallback.
                launchBiometric(
                    context = it,
                    onSuccess = { onAuthResult(-1) },
                    onFailure = {})
            }
        }
    }

    fun launchBiometric(
        context: Context,
        onSuccess: () -> Unit,
        onFailure: () -> Unit
    ) {
        actionDialog.show(context, onSuccess, onFailure)
    }

    override fun show(
        context: Context,
        fragmentManager: FragmentManager ,
        onSuccess: () -> Unit,
        onFailure: () -> Unit
    ) {
        actionDialog.show(
            context = context,
            fragmentManager = fragmentManager,
            onSuccess = onSuccess,
            onFailure = onFailure
        )
    }

}
