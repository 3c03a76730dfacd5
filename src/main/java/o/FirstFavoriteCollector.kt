package o

import com.jaldara.emea.order_kmm.data.vo.FavoriteProductEntity
import io.realm.kotlin.notifications.ResultsChange
import kotlinx.coroutines.flow.FlowCollector

/** Emits the first favorite of each change mapped to its domain model, or null when there is none. */
class FirstFavoriteCollector(
	private val collector: FlowCollector<FavouriteProduct?>,
	private val repository: MenuRepository,
) : FlowCollector<ResultsChange<FavoriteProductEntity>> {

	override suspend fun emit(value: ResultsChange<FavoriteProductEntity>) {
		// Only the first favorite is used; any further entries in the change are ignored.
		val entity = value.list.firstOrNull()
		val item = entity?.let {
			// A new adapter is built per change and used to look up product entities during
			// mapping.
			it.toDomainModel(LookupProductEntityFunction(repository)::lookupProductEntity)
		}
		collector.emit(item)
	}
}
