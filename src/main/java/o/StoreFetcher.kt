/*
 * Passes the Pair key's two parts to MarketRefresher.findNearbyStore and returns the nearby store
 * or null.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.NearbyStore

class StoreFetcher(private val marketRefresher: MarketRefresher) :
    ProviderStub {

    override suspend fun fetch(
        key: Pair<String, Boolean>,
    ): NearbyStore? = marketRefresher.findNearbyStore(key.first, key.second)
}
