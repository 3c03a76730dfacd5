package o

internal class StoreStatsReporter(
    private val marketRefresher: MarketRefresher
) : Fetchable<Unit> {

    override suspend fun fetch(parameters: Unit) {
        reportStore(parameters)
    }

    suspend fun reportStore(parameters: Unit) {
        val session = marketRefresher.newSession()
        // Only a confirmed session that has a store is rechecked; any other session returns
        // without fetching or changing anything.
        if (session.state != SelectionState.CONFIRMED || session.store == null) return
        val store = session.store!!
        val storeId = store.id
        // A successful fetch leaves the selection unchanged.
        val result = marketRefresher.fetchStore(storeId, useMock = false)
        if (!result.succeeded) {
            // Clear the confirmed selection when the store can no longer be loaded
            marketRefresher.updateSelection(OrderSnapshot(SelectionState.NONE, null))
        }
    }
}
