package o

import com.jaldara.emea.order_kmm.data.vo.CartStatusDTO
import com.jaldara.emea.order_kmm.data.vo.ProductId
import com.jaldara.emea.order_kmm.data.vo.ProductsNutritionItemsPaginatedDTO

/** The product calls GetProductsNutritionUseCase makes: a product's sku for the request, and the nutrition at a store. */
interface ProductService {
    suspend fun getProductIntent(productId: ProductId): String

    suspend fun getProductNutrition(storeId: String, cartStatus: CartStatusDTO): ProductsNutritionItemsPaginatedDTO
}
