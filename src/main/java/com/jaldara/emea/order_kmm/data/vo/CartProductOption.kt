/*
 * Holds one serializable cart product option, with quantity, status and price kept as strings, and
 * converts it into a localized cart model option, a counting customisation or a cart item DTO for
 * sending.
 */
package com.jaldara.emea.order_kmm.data.vo

import common.CartModel
import notifications.CustomisationType
import common.LocalizedStrings
import kotlinx.serialization.Serializable

@Serializable
data class CartProductOption(

    val sku: String,

    @JvmField
    val quantity: String,

    val status: String = "",

    @JvmField
    val price: String = "",

    val discounts: List<CartProductDiscount> = emptyList()
) {
    /**
     * Only this exact, case-sensitive status string counts, so the default empty status is not
     * purchasable.
     */
    fun isPurchasable() = status == "Purchasable"

    // An option with no localized value gets an empty one
    fun resolve(localizedStrings: LocalizedStrings) = CartModel.Item.Option(
        localizedStrings.localizedCurrency(sku, quantity) ?: "",
        status, price, sku)

    fun toCustomisable() = CustomisedProductOption(sku, quantity, CustomisationType.COUNTING)

    // Quantities that are not positive are sent as 1
    fun toCartItemDTO() = CartItemDTO(
        commerce = CartItemCommerceDTO(
            sku = sku
        ),
        quantity = quantity.toInt().takeIf { it > 0 } ?: 1
    )
}
