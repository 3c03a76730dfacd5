/*
 * Holds a serializable pricing discount and converts it to a CartProductDiscount, leaving out
 * code.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlinx.serialization.Serializable

@Serializable
data class PricingDiscountDTO(
    val totalAmount: Double,
    val localDescription: String,
    val code: String
) {
    /**
     * A zero total gives an empty amount string, while 5.0 gives "5.0".
     */
    fun toCartProductDiscount(): CartProductDiscount =
        CartProductDiscount(
            if (totalAmount != 0.0) "$totalAmount" else "",
            localDescription
        )
}
