/*
 * Holds one serializable receipt tax entry, a nullable rate name and amount, compared and hashed
 * by both fields.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlinx.serialization.Serializable

@Serializable
data class ReceiptTaxDTO(
        val localTaxRateName : String? = null,
        val amount : Double? = null
) {

    override fun equals(other : Any?) : Boolean {
        if (this === other) return true
        if (other !is ReceiptTaxDTO) return false

        if (localTaxRateName != other.localTaxRateName) return false
        if (amount != other.amount) return false

        return true
    }

    override fun hashCode() : Int {
        var result = localTaxRateName?.hashCode() ?: 0
        // A null field adds 0, so an entry with both fields null hashes to 0.
        result = 31 * result + (amount?.hashCode() ?: 0)
        return result
    }

}
