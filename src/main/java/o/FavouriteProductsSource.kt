/*
 * Exposes the repository's favourite products stream as view data. Each emitted DTO list is mapped
 * element by element with toViewData and passed straight downstream, with no other operators.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.FavouriteProductViewData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FavouriteProductsSource(private val repository: OrderRepository) : FlowSource<Unit, List<FavouriteProductViewData>> {
    override fun invoke(request: Unit): Flow<List<FavouriteProductViewData>> =
        FavouriteProductsFlow(repository.observeFavouriteProducts())

    private class FavouriteProductsFlow(
        private val flow: Flow<List<FavouriteProductDTO>>,
    ) : Flow<List<FavouriteProductViewData>> {

        // Wraps the downstream collector, so mapping runs inside the upstream collect call, in the
        // collecting coroutine.
        private class Collector(private val collector: FlowCollector<List<FavouriteProductViewData>>) :
            FlowCollector<List<FavouriteProductDTO>> {
            override suspend fun emit(value: List<FavouriteProductDTO>) = collector.emit(value.map { it.toViewData() })
        }

        override suspend fun collect(collector: FlowCollector<List<FavouriteProductViewData>>) =
            flow.collect(Collector(collector))
    }
}
