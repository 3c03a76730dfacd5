package o

import com.jaldara.emea.order_kmm.data.vo.ProductEntity
import com.jaldara.emea.order_kmm.data.vo.MenuEntity
import io.realm.kotlin.Realm
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/** The menu's Realm store: the realm itself, and the menu's products looked up by their id. */
class MenuRepository(private val realm: Realm) {

    fun getRealm(): Realm = realm

    /** The favourites last read from the store, with their products. */
    val favouritesState = MutableStateFlow<List<FavouriteProduct>>(emptyList())

    /** The last clear of the user's stored entities, which the next clear waits for. */
    var job: Job? = null

    /** The stored product with this id, or null when none is stored (or the id is null). */
    fun getProductEntityByProductId(productId: String?): ProductEntity? =
        realm.query(ProductEntity::class, "productId == $0", productId).first().find()

    /** The stored menus' root entities (their children hang below them), again on every change. */
    fun getMenuEntities(): Flow<List<MenuEntity>> =
        realm.query(MenuEntity::class, "root == 1").asFlow().map { it.list }

    private val errors = MutableSharedFlow<Throwable>(extraBufferCapacity = 1)

    /** The stored menus of [menuType] under the category [seqNumber], again on every change; a failed read goes to [errors]. */
    fun onGetStatsCompleted(seqNumber: Long, menuType: MenuType): Flow<List<MenuEntity>> =
        realm.query(MenuEntity::class, "menuType == $0 AND seqNumber == $1", menuType.name, seqNumber).asFlow()
            .map { it.list.toList() }
            .catch { errors.emit(it) }

    /** The failures of the menu reads, as they happen. */
    fun errors(): Flow<Throwable> = errors
}
