package o

import com.jaldara.emea.order_kmm.data.vo.ProductEntity

internal class ProductIdCollector(private val products: List<ProductEntity>) : (TypedQuery<ProductEntity>) -> Unit {
    fun collectProductIds(query: TypedQuery<ProductEntity>) {
        // Every productId must be non-null; the !! throws on a null id.
        query.whereIn("productId", products.map { it.productId!! })
    }
    override fun invoke(query: TypedQuery<ProductEntity>) = collectProductIds(query)
}
