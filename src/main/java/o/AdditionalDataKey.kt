package o

/**
 * The keys of a payment's additional data (the KNET references), under the names the payment
 * details keep them by.
 */
enum class AdditionalDataKey(val keyValue: String) {
    KNET_PAYMENT_ID_KEY("knetPaymentId"),
    KNET_BANK_REFERENCE_KEY("knetBankReference");

    companion object {
        /** Throws for a key that is none of the known ones. */
        fun fromKey(key: String): AdditionalDataKey = values().first { it.keyValue == key }
    }
}

/** The name o/AdditionalPaymentDataMappings gives the same keys. */
typealias LatLng = AdditionalDataKey
