package o

// Whether biometric authentication can be used: AndroidX Biometric's manager (0 = can authenticate).
typealias BiometricChecker = androidx.biometric.BiometricManager
