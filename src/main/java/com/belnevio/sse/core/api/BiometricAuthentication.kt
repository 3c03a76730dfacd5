package com.belnevio.sse.core.api

import android.app.KeyguardManager
import android.content.Context
import androidx.biometric.BiometricPrompt
import com.belnevio.DeviceAccessBiometricsCallback
import com.belnevio.InMobileException
import com.belnevio.sse.InMobileResult
import com.belnevio.sse.core.MMECore
import java.util.concurrent.Executors
import repackaged.BiometricHost
import repackaged.BiometricSupport

/**
 * This class provides interface for authenticating user via Biometrics.
 */

class BiometricAuthentication(
    private val listener: BiometricHost,
    private val callback: DeviceAccessBiometricsCallback,
    private val authCallback: BiometricPrompt.PromptInfo
) {
    /**
     * This function should be used to perform user authentication using biometric authentication.
     *
     * @return Result object wrapping a boolean value indicating if authentication succeeded or
     * failed with possible [InMobileException] wrapped with [InMobileResult]. If authentication succeeds,
     * the boolean in result will be true.
     */
    suspend fun authenticate(): InMobileResult<Boolean> {
        return try {
            val executor = promptExecutor
            val biometricPrompt = BiometricPrompt(listener, executor, callback)
            val biometricManager = BiometricSupport.from(MMECore.instance.appContext)
            // 255: weak biometric authenticators
            val status = biometricManager.canAuthenticate(255)

            // 1: hardware unavailable, 12: no biometric hardware
            if (status == 1 || status == 12) {
                throw InMobileException("HW_UNAVAILABLE_OR_UNSUPPORTED_DEVICE", "1469", "Biometric hardware is not available")
            }

            // Checks run in a fixed order (hardware, then lock screen, then enrollment), so only
            // the first failing check is reported.
            val km = MMECore.instance.appContext.getSystemService(Context.KEYGUARD_SERVICE)
                ?: throw InMobileException("LOCK_SCREEN_SECURITY_NOT_ENABLED", "1470", "Lock screen is not enabled")

            if(!(km as KeyguardManager).isKeyguardSecure) {
                throw InMobileException("LOCK_SCREEN_SECURITY_NOT_ENABLED", "1470", "Lock screen is not enabled")
            }

            // 11: no biometrics enrolled
            if (status == 11) {
                throw InMobileException("NO_ENROLLED_BIOMETRIC", "1471", "There is no enrolled supported biometrics on the device")
            }

            // This starts the prompt without waiting for its outcome, so the true returned below
            // means the prompt was shown; the user's result reaches callback.
            biometricPrompt.authenticate(authCallback)

            InMobileResult(true,true)
        } catch (e: InMobileException) {
            // Only InMobileException becomes a false result; any other exception propagates to the
            // caller.
            InMobileResult(data = false, error = e)
        }
    }

    private companion object {
        // One callback thread shared by all prompts.
        private val promptExecutor = Executors.newSingleThreadExecutor()
    }
}
