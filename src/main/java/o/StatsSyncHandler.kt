package o

class StatsSyncHandler(
    private val marketRefresher: MarketRefresher,
    private val action: VoidAction,
    private val flag: CameraPositionHolder,
) : Fetchable<Pair<OrderSnapshot, Boolean>, Unit> {
    override suspend fun fetch(value: Pair<OrderSnapshot, Boolean>) {
        // Refresh always runs and finishes before the action, whatever either flag says.
        marketRefresher.saveSnapshot(value.first)
        // The action runs only when both the pair's flag and the holder's current state are true
        if (value.second && flag.clearBasketEnabled.value) action.fetch(Unit)
    }
}
