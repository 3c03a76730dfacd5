/*
 * Exposes MarketRefresher.refresh as a Fetchable that takes a NearbyStore and returns Unit.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.NearbyStore

class StoreUpdater(private val marketRefresher: MarketRefresher) : Fetchable<NearbyStore, Unit> {
    override suspend fun fetch(store: NearbyStore) {
        marketRefresher.refresh(store)
    }
}
