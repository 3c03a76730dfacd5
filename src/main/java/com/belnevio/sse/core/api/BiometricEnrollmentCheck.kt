package com.belnevio.sse.core.api

import com.belnevio.sse.InMobileResult
import com.belnevio.sse.core.MMECore
import repackaged.BiometricSupport

/**
 * This class provides interface for checking enrollment of biometrics
 */
class BiometricEnrollmentCheck {
    /**
     * This function will verify if biometric data is present on device.
     *
     * @return Result containing a boolean value showing if the device has enrolled
     * biometrics or not.
     */
    suspend fun check(): InMobileResult<Boolean> {
        val biometricManager = BiometricSupport.from(MMECore.instance.appContext)
        // 255: weak biometric authenticators, 0: biometric authentication is possible
        val isEnrolled = biometricManager.canAuthenticate(255) == 0
        // Any status other than 0, including hardware errors, gives false, while the result itself
        // still reports success.
        return InMobileResult(true,isEnrolled)
    }
}
