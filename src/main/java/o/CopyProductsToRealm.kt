package o

import com.jaldara.emea.order_kmm.data.vo.ProductEntity
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy

internal class CopyProductsToRealm(
    private val products: List<ProductEntity>,
    private val wallet: ProductStore
) : (MutableRealm) -> Unit {
    // Each product is copied on its own; a failed copy is logged and the rest still go in.
    fun copyProductsToRealm(realm: MutableRealm) {
        products.map {
            runCatching {
                // UpdatePolicy.ALL overwrites a stored product with the same primary key instead
                // of failing on the duplicate.
                realm.copyToRealm(it, UpdatePolicy.ALL)
            }.onFailure { _ ->
                wallet.transitionLogger.logTransition(TransitionType.STORE_PRODUCT, it.productId ?: "")
            }
        }
    }

    /**
     * Lets this object be passed directly as a Realm write block.
     */
    override fun invoke(realm: MutableRealm) = copyProductsToRealm(realm)
}
