/*
 * Fetches the market's products through the API client and keeps the latest list in a state flow,
 * which readers observe through current.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.ProductDTO
import io.ktor.http.HttpMethod
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The order menu's products for the app's market (GET v3/products), loaded once a sign-in is done. */
class MenuProductsLoader(private val apiClient: ApiClient, private val config: CameraPositionHolder) : MenuProvider {
    /**
     * Starts empty, so readers see an empty list until the first load finishes.
     */
    private val products = MutableStateFlow<List<ProductDTO>>(emptyList())

    val current: StateFlow<List<ProductDTO>> get() = products

    override suspend fun loadMenuProducts() {
        val params = RequestParams(
            path = "v3/products",
            method = HttpMethod.Get,
            scope = Granularity.USER_OR_APP_TOKEN,
            queryParams = listOf("marketName" to config.currentMarket(), "menuTargets" to "XOP"),
        )
        // Each successful load replaces the whole list; a request that throws leaves the previous
        // list in place.
        products.value = apiClient.execute<List<ProductDTO>>(params).body
    }
}
