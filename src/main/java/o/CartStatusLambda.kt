/*
 * Defers building a cart status from products and applied coupons until the returned suspend
 * lambda runs.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.CartStatusDTO
import kotlinx.coroutines.CoroutineScope

internal fun cartStatusLambda(
    products: List<Product>,
    appliedCoupons: List<CartResponse.Promotions.Coupon>,
): suspend CoroutineScope.() -> CartStatusDTO = {
    createCartStatus(products, appliedCoupons)
}
