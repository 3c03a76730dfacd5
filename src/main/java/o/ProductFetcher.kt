/*
 * Loads the products for an ad-group id from the order repository and drops any product whose size
 * bean-key lists repeat one already kept. The generic fetch entry takes the id as an untyped
 * parameter and hands it to the typed method.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.OrderMenuProduct

class ProductFetcher(
    private val repository: OrderRepository
) : Fetchable<Any?, Any?> {
    override suspend fun fetch(param: Any?): Any? {
        // The parameter must be a String, or the cast throws ClassCastException.
        return fetchProducts(param as String)
    }

    suspend fun fetchProducts(adGroupId: String): List<OrderMenuProduct> {
        val onlineProducts = repository.fetchIntent(adGroupId)
        return filterProducts(onlineProducts)
    }

    // Keeps a product only if none of its sizes' bean key lists already occurs among the products kept so far.
    private fun filterProducts(onlineProducts: List<OrderMenuProduct>): List<OrderMenuProduct> {
        if (onlineProducts.isEmpty()) return emptyList()
        val result = mutableListOf<OrderMenuProduct>()
        // Input order decides which duplicate survives: the first product with a given key list is
        // kept.
        onlineProducts.forEach { wrapper ->
            val ids = mutableListOf<List<String>>()
            result.forEach { wrappers ->
                ids.addAll(wrappers.sizes().map { it.sizeBeans().map { bean -> bean.key } })
            }
            val resultId = ids.distinct()
            val currentIds = wrapper.sizes().map { it.sizeBeans().map { bean -> bean.key } }
            // Whole key lists are compared, not single keys: if a kept product has sizes [a,b] and
            // [c], a product with [c] is dropped, but one with only [a] is kept.
            val filter = resultId.intersect(currentIds.toSet())
            if (filter.isEmpty()) {
                result.add(wrapper)
            }
        }
        return result
    }
}
