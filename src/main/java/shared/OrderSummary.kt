package shared

import com.jaldara.emea.base_kmm.data.vo.CouponDTO
import com.jaldara.emea.base_kmm.data.vo.CouponOfferDTO
import com.jaldara.emea.order_kmm.data.vo.ProductDTO
import com.jaldara.emea.order_kmm.data.vo.ServiceTimeDTO

/**
 * The data of an order summary: a [Loader] supplies it, a [Snapshot] holds it.
 */
object OrderSummary {
    /** Loads the parts of an order summary. */
    interface Loader {
        suspend fun getProducts(): List<ProductDTO>

        suspend fun getServiceTime(): ServiceTimeDTO?

        suspend fun getCoupons(): List<CouponDTO>

        suspend fun getOffers(): List<CouponOfferDTO>
    }

    /** The loaded parts together with the cross-sell products. */
    data class Snapshot(
        val products: List<ProductDTO>,
        val serviceTime: ServiceTimeDTO?,
        val crossSellProducts: CrossSellProducts,
        val coupons: List<CouponDTO>,
        val offers: List<CouponOfferDTO>,
    )
}
