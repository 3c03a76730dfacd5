/*
 * Builds the Repository as a RepositoryImpl from dependencies in the seed, including a flow of
 * store names derived from the StateProvider's stats flow.
 */
package o

internal object StatsStoreFactory : (ElementInputStream, ElementReader) -> Repository {
    override fun invoke(p1: ElementInputStream, p2: ElementReader): Repository = statsStore(p1, p2)

    /**
     * The stats flow is wrapped in NearbyStoreFlow and then in StoreNameFlow, so the repository
     * receives store-number prefixes as strings.
     */
    fun statsStore(seed: ElementInputStream, reader: ElementReader): Repository =
        RepositoryImpl(seed.get(MessageStore::class, null, null), seed.get(OfferWalletObject::class, null, null), StoreNameFlow(NearbyStoreFlow((seed.get(StateProvider::class, null, null) as StateProvider).createStatsFlow(Unit))), seed.get(AccountInfo::class, null, null), seed.get(CameraStrategy::class, null, null), seed.get(CacheService::class, null, null), seed.get(CameraPositionHolder::class, null, null), seed.get(MarketRefresher::class, null, null), seed.get(TransitionTypes::class, AppScope.statsQualifier, null))
}
