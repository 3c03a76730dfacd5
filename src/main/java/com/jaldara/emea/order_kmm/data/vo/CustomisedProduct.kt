package com.jaldara.emea.order_kmm.data.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A product with the customisations the user picked, as it goes into the cart or favourites.
 */
@Parcelize
data class CustomisedProduct(
    val productId: ProductId,
    val quantity: String,
    val customisations: List<CustomisedProductOption>,
    val recommendationId: String? = null
) : Parcelable {
    /** The basket entry for this product: its options as picked, nutrition and allergens not yet known. */
    fun toCartProduct() = CartProduct(
        productId = productId,
        quantity = quantity,
        customisations = customisations.map { it.toCartProductOption() },
        nutrition = null,
        allergens = "",
        recommendationId = recommendationId
    )
}
