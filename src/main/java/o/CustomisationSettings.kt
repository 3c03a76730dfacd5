package o

/** Whether products may be customised: only once a store is confirmed for the order, as options depend on the store. */
class CustomisationSettings(private val marketRefresher: MarketRefresher) {
    fun isEnabled(): Boolean = marketRefresher.configState.value.confirmedStore != null
}
