package o

import com.jaldara.emea.order_kmm.data.vo.ProductsNutritionItemsPaginatedDTO

/** GetProductsNutritionUseCase's answer: no store selected to ask, or the store's nutrition for the products. */
sealed class ProductsNutritionResult {
    object NoStore : ProductsNutritionResult()

    class Success(val response: ProductsNutritionItemsPaginatedDTO) : ProductsNutritionResult()
}
