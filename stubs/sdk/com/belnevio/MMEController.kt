// Stand-in for the belnevio InMobile SDK (vendored, pseudonymised; not served by any registry): the
// SDK entry point. Without the SDK every callback call answers with an error, which the callers
// handle as a failed registration, list update or log upload; authenticate runs the core's.
package com.belnevio

import android.app.Application
import androidx.biometric.BiometricPrompt
import com.belnevio.sse.InMobileResult
import com.belnevio.sse.core.MMECore
import repackaged.BiometricHost

class MMEController private constructor() {
    fun initiate(
        application: Application,
        accountGuid: String,
        serverKeys: ByteArray,
        appId: String,
        registrationUrl: String,
        callback: InMobileStringObjectMapCallback
    ) = callback.onComplete(null, unavailable())

    fun requestListUpdate(pluginIds: List<String>, url: String, callback: InMobileStringObjectMapCallback) =
        callback.onComplete(null, unavailable())

    fun sendLogs(transactionId: String, url: String, callback: InMobileStringObjectMapCallback) =
        callback.onComplete(null, unavailable())

    // The core is bound to the running application already.
    suspend fun authenticate(
        application: Application,
        listener: BiometricHost,
        prompt: BiometricPrompt.PromptInfo,
        callback: DeviceAccessBiometricsCallback
    ): InMobileResult<Boolean> = MMECore.getInstance().mme.authenticate(listener, prompt, callback)

    private fun unavailable() = InMobileException("SDK_UNAVAILABLE", "", "InMobile SDK is not part of this build")

    companion object {
        private val instance = MMEController()

        @JvmStatic
        fun getInstance(): MMEController = instance
    }
}
