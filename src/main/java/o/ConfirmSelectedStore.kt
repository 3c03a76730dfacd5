package o

/** Confirms the tapped store as the order store and tracks the selection. */
internal suspend fun NearbyStoresViewModel.confirmSelectedStore() {
    val viewData = selectedStore.value
    val state = storeStates.value

    // Returns without saving or tracking when nothing is selected or the selection is no longer
    // among the nearby stores.
    val vo = state.nearbyStores()
        .firstOrNull { it.storeNumber == viewData?.storeNumber }
        ?: return

    val snapshot = OrderSnapshot(SelectionState.CONFIRMED, vo)
    orderStore.save(snapshot to true)
    statsLauncher.launch(
        AnalyticsEvent.StoreEvent.StoreConfirmed,
        listOf(AnalyticsParam.STORE_NAME.param to (snapshot.nearbyStore?.storeName ?: "")),
    )
}
