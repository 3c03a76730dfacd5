/*
 * Wraps a payment option type, optional id and spinner item, comparing and hashing by all three
 * fields.
 */
package o

class PaymentOption(
    val paymentOptionType: PaymentOptionType,
    val id: String?,
    val spinnerItem: ResultList
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentOption) return false

        // Type is matched by identity, while id and spinner item use equals, so two null ids
        // match.
        if (paymentOptionType !== other.paymentOptionType) return false
        if (id != other.id) return false
        if (spinnerItem != other.spinnerItem) return false

        return true
    }

    override fun hashCode(): Int {
        // A null id adds 0 to the hash.
        var result = paymentOptionType.hashCode()
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + spinnerItem.hashCode()
        return result
    }

    override fun toString(): String {
        return "PaymentOption(paymentOptionType=$paymentOptionType, id=$id, spinnerItem=$spinnerItem)"
    }
}
