/*
 * Pairs a cart status with delivery data for kotlinx serialization, using the keys "cart" and
 * "delivery" rather than the property names.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CartPricingDTO(
    @SerialName("cart") val context: CartStatusDTO,
    @SerialName("delivery") @JvmField val delivery: DeliveryWrapperDTO
) {
    /**
     * The text is built by concatenating the toString output of both nested objects.
     */
    override fun toString(): String =
        "CartPricingDTO(b006300630063c0063c=" + context + ", IPackageStatsObserver=" + delivery + ")"
}
