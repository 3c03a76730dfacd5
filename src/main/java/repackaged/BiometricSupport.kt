/*
 * Gives androidx BiometricManager a second name here; both names are one type.
 */
package repackaged

typealias BiometricSupport = androidx.biometric.BiometricManager
