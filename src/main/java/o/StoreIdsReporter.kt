/*
 * Forwards a list of store ids to the refresher's setFilters, through fetch or directly.
 */
package o

class StoreIdsReporter(
    private val marketRefresher: MarketRefresher
) : Fetchable<List<String>, Unit> {

    override suspend fun fetch(parameters: List<String>) {
        reportStoreIds(parameters)
    }

    suspend fun reportStoreIds(storeIds: List<String>) {
        marketRefresher.setFilters(storeIds)
    }
}
