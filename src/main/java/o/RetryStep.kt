package o

class RetryStep(
    private val key: String,
    private val deviceRegistry: DeviceRegistry
) : Fetchable<Unit, String> {
    /**
     * The Unit parameter carries nothing; every fetch looks up the key fixed at construction.
     */
    override suspend fun fetch(param: Unit): String = deviceRegistry.lookup(key)
    override fun refresh() {
        super.refresh()
    }
}
