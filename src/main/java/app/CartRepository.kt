package app

import com.jaldara.emea.order_kmm.data.vo.CartProduct
import com.jaldara.emea.order_kmm.data.vo.CartProductId
import com.jaldara.emea.order_kmm.data.vo.ProductNutritionItemDTO
import kotlinx.coroutines.flow.Flow

/** The basket's products, as they change, and the changes made to them. */
interface CartRepository {
    val cartItemsFlow: Flow<List<CartProduct>>

    suspend fun findProduct(productId: Int): CartProduct

    suspend fun addProduct(product: CartProduct): CartProductId

    /** Adds a copy of the product [productId] right after it. */
    suspend fun addProductAfter(productId: Int): CartProductId

    suspend fun removeProduct(productId: Int)

    /** Puts the product removed last back where it was. */
    suspend fun commitPendingProduct()

    suspend fun replaceProduct(productId: Int, product: CartProduct): CartProductId

    suspend fun applyNutrition(nutrition: Map<CartProductId, ProductNutritionItemDTO>)

    suspend fun applyStockMarkers(productIds: List<CartProductId>)

    suspend fun clear()
}
