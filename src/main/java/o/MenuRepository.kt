package o

import com.jaldara.emea.order_kmm.data.vo.ProductEntity
import io.realm.kotlin.Realm

/** The menu's Realm store: the realm itself, and the menu's products looked up by their id. */
class MenuRepository(private val realm: Realm) {

    fun getRealm(): Realm = realm

    /** The stored product with this id, or null when none is stored (or the id is null). */
    fun getProductEntityByProductId(productId: String?): ProductEntity? =
        realm.query(ProductEntity::class, "productId == $0", productId).first().find()
}
