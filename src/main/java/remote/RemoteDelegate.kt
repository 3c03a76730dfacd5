package remote

import com.jaldara.emea.order_kmm.data.vo.CartPricingDTO
import com.jaldara.emea.order_kmm.data.vo.CartStatusDTO
import com.jaldara.emea.order_kmm.data.vo.CrossSellDTO
import com.jaldara.emea.order_kmm.data.vo.ProductsNutritionItemsPaginatedDTO

/** The order API's calls for a basket: the store's cross-sells for it, and its products' status at stores. */
internal interface RemoteDelegate {
    suspend fun getCrossSells(storeId: String, cartPricing: CartPricingDTO): CrossSellDTO

    suspend fun getProductStatus(stores: String, cartStatus: CartStatusDTO): ProductsNutritionItemsPaginatedDTO
}
