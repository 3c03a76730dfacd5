// Stand-in for the belnevio InMobile SDK (vendored, pseudonymised; not served by any registry): the
// biometric prompt callback the SDK's callers pass in.
package com.belnevio

import androidx.biometric.BiometricPrompt

abstract class DeviceAccessBiometricsCallback : BiometricPrompt.AuthenticationCallback()
