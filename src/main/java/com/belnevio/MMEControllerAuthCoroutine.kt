/*
 * Runs one authentication through the core's mmeController, passing the application along, and
 * returns its Boolean result or throws the carried error tagged with code 7018.
 */
package com.belnevio

import android.app.Application

import androidx.biometric.BiometricPrompt

import com.belnevio.sse.core.MMECore
import com.belnevio.sse.logging.Bio
import com.belnevio.sse.utilities.ApiStats

import shared.AuthenticationHost

internal class MMEControllerAuthCoroutine(
    private val application: Application,
    private val listener: AuthenticationHost,
    private val prompt: BiometricPrompt.PromptInfo,
    private val callback: DeviceAccessBiometricsCallback
) {

    suspend fun execute(): Boolean {
        // Recorded before the call, so every attempt is counted whatever its outcome; an exception
        // here is not caught and ends execute before authentication starts.
        ApiStats.store("a_apiStatsMMEControllerauthenticate", "MMEController:authenticate:")
        val result = MMECore.getInstance().mmeController.authenticate(
            application,
            listener,
            prompt,
            callback
        )
        if (result.isSuccess && null != result.result) {
            Bio.trace()
            return result.result
        } else {
            Bio.trace()
            // failure or missing result
            val error = result.error!!
            error.prependCode("7018") // tag the error with this call's code
            throw error
        }
    }
}
