/*
 * Looks up nutrition for customised products at the nearby store in the current order snapshot. It
 * first turns the products into a cart request, and returns NoStore when no store or store number
 * is present.
 */
package o

import app.buildCartStatus
import com.jaldara.emea.order_kmm.data.vo.CustomisedProduct

class GetProductsNutritionUseCase(private val productService: ProductService, private val orderBasketUseCase: MarketRefresher) : Fetchable<Any?, ProductsNutritionResult> {

    override suspend fun fetch(id: Any?): ProductsNutritionResult {
        return fetch(id as List<CustomisedProduct>)
    }

    suspend fun fetch(id: List<CustomisedProduct>): ProductsNutritionResult {
        // The request is built before the store checks, so it is built even when NoStore is
        // returned.
        val orderCommand = buildCartStatus(id, productService::getProductIntent)
        val orderState = orderBasketUseCase.currentSnapshot()
        // Nutrition can only be requested for a selected store that has a store number.
        val orderedStoreId = orderState.nearbyStore ?: return ProductsNutritionResult.NoStore
        val storeId = orderedStoreId.storeNumber ?: return ProductsNutritionResult.NoStore
        val response =  productService.getProductNutrition(storeId, orderCommand)
        return ProductsNutritionResult.Success(response)
    }
}
