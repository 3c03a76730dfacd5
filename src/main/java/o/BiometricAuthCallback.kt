/*
 * Adapts BiometricPrompt results to two lambdas: an error calls onFailure and a success calls
 * onSuccess. A rejected attempt reports nothing.
 */
package o

import android.hardware.biometrics.BiometricPrompt

internal class BiometricAuthCallback(
    private val onFailure: () -> Unit,
    private val onSuccess: () -> Unit
) : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationError(
        errorCode: Int,
        errString: CharSequence
    ) {
        super.onAuthenticationError(errorCode, errString)
        onFailure()
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        super.onAuthenticationSucceeded(result)
        onSuccess()
    }
}
