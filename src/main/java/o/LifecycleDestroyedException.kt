package o

class LifecycleDestroyedException : o.DatabaseSourceFactory {
    /**
     * Copies the five config fields into isAtLeast unchanged.
     */
    override fun create(config: upFrom.Config): upFrom = isAtLeast(
        context = config.context,
        name = config.name,
        stub = config.stub,
        isFlagA = config.isFlagA,
        isFlagB = config.isFlagB,
    )
}
