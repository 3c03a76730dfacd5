/*
 * Runs one authentication through the core's mme component and turns its result into a Boolean
 * return or a thrown error. A successful, non-null result is recorded in the API stats before it
 * is returned, and a failure rethrows the carried error tagged with code 6022.
 */
package com.belnevio

import android.content.pm.PackageManager

import androidx.biometric.BiometricPrompt

import com.belnevio.sse.core.MMECore
import com.belnevio.sse.ext.bio
import com.belnevio.sse.logging.Bio
import com.belnevio.sse.utilities.ApiStats

import shared.AuthenticationHost

class MMEAuthCoroutine(
    private val listener: AuthenticationHost,
    private val prompt: BiometricPrompt.PromptInfo,
    private val callback: DeviceAccessBiometricsCallback
) {

    suspend fun execute(): Boolean {
        val result = MMECore.getInstance().mme.authenticate(listener, prompt, callback)
        if (result.isSuccess && null != result.result) {
            Bio.trace()
            val returnValue = result.result
            try {
                // Stats failures never change the returned value: a missing package is ignored,
                // and any other exception is only logged through bio().
                ApiStats.store("MME:authenticate:", "MME:authenticate:")
            } catch (e: PackageManager.NameNotFoundException) {
                // ignored: the stats failure does not affect the authentication result
            } catch (e: Exception) {
                e.bio()
            }
            return returnValue
        } else {
            Bio.trace()
            val error = result.error!!
            error.prependCode("6022") // tag the error with this call's code
            throw error
        }
    }
}
