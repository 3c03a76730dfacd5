/*
 * Wraps a list of customised products into a cart status object, converting each one to a cart
 * item in list order.
 */
package app

import com.jaldara.emea.order_kmm.data.vo.CartStatusDTO
import com.jaldara.emea.order_kmm.data.vo.CustomisedProduct
import com.jaldara.emea.order_kmm.data.vo.ProductId

suspend fun buildCartStatus(
    products: List<CustomisedProduct>,
    requestUniqueId: suspend (ProductId) -> String
): CartStatusDTO {
    // Each product passes the id callback to its conversion, so the callback may be invoked per
    // product.
    val cartItemRequest = products.map { it.toCartItem(requestUniqueId) }
    return CartStatusDTO(cartItemRequest)
}
