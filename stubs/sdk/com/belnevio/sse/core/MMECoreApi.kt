// Stand-in for the belnevio InMobile SDK (vendored, pseudonymised; not served by any registry): the core API object behind MMECore.mme, here only its biometric authenticate, handed to the in-tree BiometricAuthentication.
package com.belnevio.sse.core

import androidx.biometric.BiometricPrompt
import com.belnevio.DeviceAccessBiometricsCallback
import com.belnevio.sse.InMobileResult
import com.belnevio.sse.core.api.BiometricAuthentication
import repackaged.BiometricHost

class MMECoreApi {
    suspend fun authenticate(
        listener: BiometricHost,
        authCallback: BiometricPrompt.PromptInfo,
        callback: DeviceAccessBiometricsCallback
    ): InMobileResult<Boolean> = BiometricAuthentication(listener, callback, authCallback).authenticate()
}
