/*
 * Builds an OrderSummary.Snapshot by reading products, service time, coupons and offers from the
 * Loader and pairing them with the CrossSellProducts given at construction. The class is itself a
 * suspending function of CoroutineScope, so it can be handed wherever such a block is expected.
 * invoke delegates to combine, and the scope plays no part in the result.
 */
package shared

import com.jaldara.emea.base_kmm.data.vo.CouponDTO
import com.jaldara.emea.base_kmm.data.vo.CouponOfferDTO
import com.jaldara.emea.order_kmm.data.vo.ProductDTO
import com.jaldara.emea.order_kmm.data.vo.ServiceTimeDTO
import kotlinx.coroutines.CoroutineScope

internal class StatsCombiner(private val observer: OrderSummary.Loader, private val crossSellProducts: CrossSellProducts) :
    suspend (CoroutineScope) -> OrderSummary.Snapshot {
    // rotor and rotorIndex only steer the odd/even checks below
    private companion object {
        private var rotor: Int
        private var rotorIndex: Int

        init {
            rotor = 1
            rotorIndex = 0
        }
    }

    override suspend fun invoke(scope: CoroutineScope): OrderSummary.Snapshot {
        val i = rotor + 79
        rotorIndex = i % 128
        val snapshot = combine()
        val i2 = rotor + 13
        rotorIndex = i2 % 128
        if (i2 % 2 != 0) {
            val i3 = 69 / 0
        }
        return snapshot
    }

    public suspend fun combine(): OrderSummary.Snapshot {
        val i = rotor + 41
        rotorIndex = i % 128
        val i1 = rotorIndex + 55
        rotor = i1 % 128
        if (i1 % 2 == 0) {
            val i2 = 29 / 0
        }
        // The loader reads run one after another in this fixed order, each finishing before the
        // next starts. serviceTime may be null and is passed into the snapshot unchanged.
        val products: List<ProductDTO> = observer.getProducts()
        val serviceTime: ServiceTimeDTO? = observer.getServiceTime()
        val crossSell = crossSellProducts
        val coupons: List<CouponDTO> = observer.getCoupons()
        val offers: List<CouponOfferDTO> = observer.getOffers()
        // The arguments are positional, so their order must match the Snapshot constructor's
        // parameter order.
        val snapshot = OrderSummary.Snapshot(
            products,
            serviceTime,
            crossSell,
            coupons,
            offers
        )
        val i3 = rotor + 57
        rotorIndex = i3 % 128
        val i4 = rotorIndex + 15
        rotor = i4 % 128
        if (i4 % 2 == 0) {
            val i5 = 10 / 0
        }
        return snapshot
    }
}
