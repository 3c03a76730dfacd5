/*
 * Guards an action behind a confirmation dialog and then biometric authentication, and reports the
 * outcome through one of two callbacks. launch first checks availability and fails at once if none
 * is available. Otherwise it shows the confirmation dialog: its primary button calls authenticate,
 * and its secondary button or cancelling it report failure. authenticate uses BiometricPrompt on
 * API 28 and later. On older versions it drives FingerprintManager behind its own AlertDialog,
 * whose dismissal decides failure. The companion's static functions only pass listener events on
 * to these steps.
 */
package o

import android.content.Context
import android.hardware.biometrics.BiometricPrompt
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.os.CancellationSignal
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.jaldara.emea.ui.dialogs.alertdialog.AlertDialog
import com.jaldara.emea.ui.dialogs.alertdialog.AlertDialogModel
import java.util.concurrent.Executors

internal class ActionDialog : DialogLauncher {

    override fun launch(
        context: Context,
        manager: FragmentManager,
        onSuccess: () -> Unit,
        onFailure: () -> Unit
    ) {
        // When biometrics are unavailable, no dialog is shown and onFailure runs synchronously
        // inside launch.
        if (!isBiometricAvailable(context)) {
            onFailure()
            return
        }
        val dialog = AlertDialog.newInstance(
            AlertDialogModel(
                ResourceIds.IdRes.confirmDialog,
                ResourceIds.StringKeys.confirmTitle,
                ResourceIds.StringKeys.confirmMessage,
                ResourceIds.StringKeys.confirmYes,
                ResourceIds.StringKeys.confirmNo,
                ResourceIds.Drawable.confirmIcon
            )
        )
        // The primary button starts authentication with the same two callbacks. The secondary
        // button and cancelling the dialog each call onFailure without any biometric step.
        dialog.setPrimaryClickListener(ActionClickListener(this, context, onSuccess, onFailure))
        dialog.setSecondaryClickListener { onFailure() }
        dialog.setCancelAction(BiometricFailureAction(onFailure))
        dialog.show(manager)
    }

    fun authenticate(
        context: Context,
        onSuccess: () -> Unit,
        onFailure: () -> Unit
    ) {
        // Build.VERSION_CODES.P is API 28, where BiometricPrompt exists. On API 28 and above the
        // method returns before FingerprintManager is touched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The negative button listener and the authentication callback both run on
            // authExecutor's single background thread, so on this path onSuccess and onFailure
            // arrive off the main thread.
            val executor = authExecutor
            val cancellationSignal = CancellationSignal()
            val prompt = BiometricPrompt.Builder(context)
                .setTitle(context.getString(ResourceIds.StringKeys.promptTitle))
                .setNegativeButton(
                    context.getString(ResourceIds.StringKeys.negativeButton),
                    executor,
                    DialogConfirmListener(onFailure)
                )
                .build()
            // Any authentication error calls onFailure and a success calls onSuccess; the negative
            // button reports failure separately.
            prompt.authenticate(
                cancellationSignal,
                executor,
                BiometricAuthCallback(onFailure, onSuccess)
            )
            return
        }
        @Suppress("DEPRECATION")
        val fingerprintManager =
            context.getSystemService(Context.FINGERPRINT_SERVICE) as FingerprintManager
        val cancellationSignal = CancellationSignal()
        // The dialog closes on success, on an error (cancellation included) and on the cancel
        // button; every close but success is reported as failure. The dismiss listener runs after
        // the callback's onSuccess, so the flag is already set then.
        var succeeded = false

        // The dialog only shows the layout. Authentication runs separately, and
        // FingerprintAuthCallback closes the dialog when it finishes.
        val alertDialog = androidx.appcompat.app.AlertDialog.Builder(
            context,
            ResourceIds.Style.dialogStyle
        )
            .setView(ResourceIds.Layout.contentLayout)
            .setOnDismissListener { if (!succeeded) onFailure() }
            .show()

        val cancelButton = alertDialog.findViewById<Button>(ResourceIds.IdRes.cancelButton)
        // findViewById returns null if the layout lacks this view. In that case no cancel handling
        // is attached, and only the callback or another dismissal closes the dialog.
        if (cancelButton != null) {
            cancelButton.setOnClickListener(DialogCancelClickListener(cancellationSignal, alertDialog))
        }

        // Can be null for the same reason; FingerprintAuthCallback only touches it through safe
        // calls.
        val statusText = alertDialog.findViewById<TextView>(ResourceIds.IdRes.statusText)

        // A null crypto object means the scan is not bound to a key. The success lambda sets
        // succeeded before calling onSuccess, so the dismiss listener skips onFailure.
        @Suppress("DEPRECATION")
        fingerprintManager.authenticate(
            null,
            cancellationSignal,
            0,
            FingerprintAuthCallback(alertDialog, cancellationSignal, statusText, context, { succeeded = true; onSuccess() }),
            null
        )
    }

    // A state of 0 means biometric authentication can be used.
    fun isBiometricAvailable(context: Context): Boolean =
        queryBiometricState(context) == 0

    /**
     * Returns BiometricChecker's result code unchanged; isBiometricAvailable compares it with 0.
     */
    fun queryBiometricState(context: Context): Int {
        return BiometricChecker.from(context).canAuthenticate()
    }

    companion object {
        /**
         * Created once with the class and shared by every ActionDialog, so prompts from different
         * instances deliver their callbacks one at a time on the same thread.
         */
        private val authExecutor = Executors.newSingleThreadExecutor()

        /** Click listener of the dialog's buttons (ClickInvoker): runs the button's action. */
        @JvmStatic
        fun runAction(action: () -> Unit, view: android.view.View) = action()

        /** The prompt's negative button (DialogConfirmListener): runs the action. */
        @JvmStatic
        fun confirm(action: () -> Unit, dialog: android.content.DialogInterface, which: Int) = action()

        /** The fingerprint dialog's cancel button (DialogCancelClickListener). */
        @JvmStatic
        fun onCancelClick(signal: CancellationSignal, dialog: androidx.appcompat.app.AlertDialog, view: android.view.View) {
            // The signal is cancelled before the dialog is dismissed, so the sensor stops first.
            // The dismissal then reaches the dismiss listener, which reports failure because
            // succeeded is still false.
            signal.cancel()
            dialog.dismiss()
        }

        /** The confirmation's primary button (ActionClickListener): starts the authentication. */
        @JvmStatic
        fun handleClick(dialog: ActionDialog, context: Context, onSuccess: () -> Unit, onFailure: () -> Unit, view: android.view.View) =
            dialog.authenticate(context, onSuccess, onFailure)
    }
}
