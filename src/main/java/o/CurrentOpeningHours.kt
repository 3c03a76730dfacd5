package o

/**
 * Loads the current value from [PriceLevel] and stores it back.
 */
class CurrentOpeningHours(private val priceLevel: PriceLevel) : Fetchable<Unit, Unit> {
    /**
     * Ignores params; every call stores back exactly what load returns.
     */
    override suspend fun fetch(params: Unit) {
        priceLevel.load().let { priceLevel.store(it) }
    }
}
