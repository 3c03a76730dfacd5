package o

/** The public-key pins (sha256/...) accepted for one host. */
data class CertificatePin(val hostname: String, val pins: Set<String>) {
    fun hostname() = hostname

    fun pins() = pins
}

typealias PinRule = CertificatePin
typealias PinningConfig = CertificatePinConfig
typealias ClientSettings = CertificatePinConfig
typealias NetworkSettings = CertificatePinConfig
