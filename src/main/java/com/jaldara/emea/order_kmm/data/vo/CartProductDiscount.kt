/*
 * Holds a serializable cart discount and converts it to the order model's discount stub.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlinx.serialization.Serializable
import model.OrderModel

@Serializable
data class CartProductDiscount(
    val amount: String,
    val description: String
) {
    /**
     * Arguments are positional, description before amount, so the stub's parameter order decides
     * which field gets which value.
     */
    fun toDiscount(): OrderModel.Stub.Discount =
        OrderModel.Stub.Discount(
            description,
            amount
        )
}
