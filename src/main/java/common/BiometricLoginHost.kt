package common

/** A host that keeps whether the user signs in with biometrics. */
interface BiometricLoginHost {
    fun isBiometricLoginEnabled(): Boolean

    fun setBiometricLoginEnabled(enabled: Boolean)
}
