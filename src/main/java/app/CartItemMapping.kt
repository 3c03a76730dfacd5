package app

import com.jaldara.emea.order_kmm.data.vo.CartItemCommerceDTO
import com.jaldara.emea.order_kmm.data.vo.CartItemDTO
import com.jaldara.emea.order_kmm.data.vo.CustomisedProduct
import com.jaldara.emea.order_kmm.data.vo.ProductId

/**
 * The cart line for this product: the product (size) with the sku [requestUniqueId] gives for it,
 * its quantity, and its options as child lines. Quantities that are not positive are sent as 1.
 */
suspend fun CustomisedProduct.toCartItem(requestUniqueId: suspend (ProductId) -> String): CartItemDTO =
    CartItemDTO(
        childItems = customisations.map { it.toCartItemDTO() },
        commerce = CartItemCommerceDTO(requestUniqueId(productId), productId.value),
        quantity = quantity.toIntOrNull()?.takeIf { it > 0 } ?: 1,
        recommendationId = recommendationId
    )
