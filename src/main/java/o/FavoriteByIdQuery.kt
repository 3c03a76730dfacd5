/*
 * Resolves the first favorite product matching an id from the repository's realm, as a suspending
 * function of a coroutine scope that it ignores; every call builds and runs a new query.
 */
package o

import com.jaldara.emea.base_kmm.utils.errors.RealmDebugOnlyException
import com.jaldara.emea.order_kmm.data.vo.FavoriteProductEntity
import io.realm.kotlin.TypedRealm
import kotlinx.coroutines.CoroutineScope

/**
 * Looks up the first favorite product with the given id. Any failure is
 * wrapped in a [RealmDebugOnlyException].
 */
internal class FavoriteByIdQuery(
    private val id: String,
    private val dataSource: MenuRepository
) : suspend (CoroutineScope) -> FavoriteProductEntity? {

    override suspend fun invoke(scope: CoroutineScope): FavoriteProductEntity? {
        dataSource.getRealm()
        try {
            return RealmQueries.buildQuery(
                dataSource.getRealm() as TypedRealm,
                FavoriteProductEntity::class,
                FavouriteIdSetter(id)
            ).first().find()
        } catch (e: Throwable) {
            // Keeps the original message and full stack trace in one text; a null message is
            // written as the word null.
            throw RealmDebugOnlyException("VISIBLE ONLY IN TEST BUILD !!!!" + e.message + "\n" + e.stackTraceToString())
        }
    }
}
