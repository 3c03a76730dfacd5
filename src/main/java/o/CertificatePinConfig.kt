/*
 * Holds a set of certificate pins, so duplicate pins collapse into one.
 */
package o

data class CertificatePinConfig(val certificatePins: Set<CertificatePin>)
