/*
 * Wraps the repository's update flow so each collected batch is re-emitted with its stores
 * reordered, favourites first, and its stamp unchanged.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StoreSortingTransformer internal constructor(
    private val storeRepository: StoreRepository2
) : Transformer<Unit, Flow<StoreBatch>> {

    private class SortedFlow(private val source: Flow<StoreBatch>) : Flow<StoreBatch> {
        override suspend fun collect(collector: FlowCollector<StoreBatch>) {
            // Negating the flag makes favourites sort as false, ahead of true; sortedWith is
            // stable, so the incoming order holds within each group.
            source.collect { batch ->
                // Favourite stores come first.
                val sorted = batch.stores.sortedWith(compareBy { !it.isFavorite })
                collector.emit(StoreBatch(
                    stores = sorted,
                    stamp = batch.stamp
                ))
            }
        }
    }

    override fun apply(value: Unit): Flow<StoreBatch> = SortedFlow(storeRepository.updateState)
}
