package o

import com.jaldara.emea.base_kmm.data.vo.NearbyStore

class StoreFetcher(private val marketRefresher: MarketRefresher) :
    ProviderStub<Pair<String, Boolean>, NearbyStore?> {

    /**
     * Key's first element and Boolean go to fetchStore in order; null passes through.
     */
    override suspend fun fetchStore(
        key: Pair<String, Boolean>,
    ): NearbyStore? = marketRefresher.fetchStore(key.first, key.second)
}
