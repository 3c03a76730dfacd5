/*
 * Turns legacy FingerprintManager events into changes to the fallback dialog. A final error or a
 * success closes the dialog and cancels the signal, while a rejected finger only shows an error
 * message.
 */
package o

import android.content.Context
import android.hardware.fingerprint.FingerprintManager
import android.os.CancellationSignal
import android.widget.TextView
import androidx.core.content.ContextCompat

@Suppress("DEPRECATION")
internal class FingerprintAuthCallback(
    private val dialog: AlertDialogCompat,
    private val signal: CancellationSignal,
    private val statusText: TextView?,
    private val context: Context,
    private val onSuccess: () -> Unit
) : FingerprintManager.AuthenticationCallback() {

    @Deprecated("Deprecated in Java")
    override fun onAuthenticationError(
        errorCode: Int,
        errString: CharSequence?
    ) {
        super.onAuthenticationError(errorCode, errString)
        // Dismissing lets the dialog's dismiss listener report failure. Cancelling afterwards
        // stops any scan still running.
        dialog.dismiss()
        signal.cancel()
    }

    @Deprecated("Deprecated in Java")
    override fun onAuthenticationFailed() {
        super.onAuthenticationFailed()
        // This is not terminal: the sensor keeps listening and the dialog stays open, showing the
        // error text in the error colour.
        statusText?.text = context.getString(ResourceIds.StringKeys.authFailedMessage)
        statusText?.setTextColor(ContextCompat.getColor(context, ResourceIds.Color.errorText))
    }

    @Deprecated("Deprecated in Java")
    override fun onAuthenticationSucceeded(result: FingerprintManager.AuthenticationResult?) {
        super.onAuthenticationSucceeded(result)
        dialog.dismiss()
        onSuccess()
        signal.cancel()
    }
}
