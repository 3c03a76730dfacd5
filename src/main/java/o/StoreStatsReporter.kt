/*
 * Rechecks a confirmed nearby store against the refresher and resets the saved snapshot when
 * lookup returns nothing.
 */
package o

internal class StoreStatsReporter(
    private val marketRefresher: MarketRefresher
) : Fetchable<Unit, Unit> {

    override suspend fun fetch(parameters: Unit) {
        reportStore(parameters)
    }

    suspend fun reportStore(parameters: Unit) {
        val session = marketRefresher.currentSnapshot()
        // Only a confirmed selection that has a store is checked; anything else leaves the
        // snapshot as is.
        if (session.state != SelectionState.CONFIRMED || session.nearbyStore == null) return
        val store = session.nearbyStore!!
        val storeId = store.storeNumber
        val result = marketRefresher.findNearbyStore(storeId, false)
        if (result == null) {
            // Clear the confirmed selection when the store can no longer be loaded
            marketRefresher.saveSnapshot(OrderSnapshot(SelectionState.NONE, null))
        }
    }
}
