/*
 * Wraps MarketRefresher.loadFilters as a Fetchable that takes Unit and returns the store filters.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.StoreFilter

class MarketFilterLoader(private val marketRefresher: MarketRefresher) :
    Fetchable<Unit, List<StoreFilter>> {

    override suspend fun fetch(unit: Unit) = marketRefresher.loadFilters()
}
