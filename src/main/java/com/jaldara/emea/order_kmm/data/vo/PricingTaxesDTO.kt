/*
 * Holds one serializable tax entry and copies its optional amount and rate name into a new receipt
 * tax entity.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlinx.serialization.Serializable

@Serializable
data class PricingTaxesDTO(
    val amount: Double? = null,
    val localTaxRateName: String? = null
) {
    fun toReceiptTaxesEntity(): ReceiptTaxesEntity {
        val entity = ReceiptTaxesEntity()
        // Nulls are copied as they are.
        entity.amount = amount
        entity.localTaxRateName = localTaxRateName
        return entity
    }
}
