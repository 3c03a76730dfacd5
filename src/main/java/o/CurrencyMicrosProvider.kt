/*
 * Builds a new getCurrencyMicros on each invoke by resolving its dependencies from the stored
 * ElementInputStream. Each dependency is looked up by class through `IPackageStatsObserver$Stub`
 * with both extra arguments null, then cast to its expected type.
 */
package o

import kotlin.jvm.internal.Lambda

/**
 * Provider creating a [getCurrencyMicros] from the dependencies of the injection provider.
 * @param provider  - injection provider for dependencies.
 */
internal class CurrencyMicrosProvider(
    private val provider: ElementInputStream
) : Lambda<getCurrencyMicros>(0), () -> getCurrencyMicros {

    /**
     * Creates a [getCurrencyMicros].
     * @returns created instance.
     */
    override fun invoke(): getCurrencyMicros = createCurrencyMicros()

    fun createCurrencyMicros(): getCurrencyMicros {
        // The resolved addLocations is not passed on directly; it is first wrapped in
        // getTotalPrice.
        val totalPrice = getTotalPrice(provider.`IPackageStatsObserver$Stub`(addLocations::class, null, null) as addLocations)
        // StoreRepository2 is requested three times, once for each wrapper built here, so each
        // wrapper gets whatever the provider returns on that lookup.
        val droppingPolicy = StatsSyncHandler(
                provider.`IPackageStatsObserver$Stub`(StoreRepository2::class, null, null) as StoreRepository2,
                provider.`IPackageStatsObserver$Stub`(VoidAction::class, null, null) as VoidAction,
                provider.`IPackageStatsObserver$Stub`(AppConfig2::class, null, null) as AppConfig2,
            )
        val statsCounter = TravelTypeReporter(
                provider.`IPackageStatsObserver$Stub`(StoreRepository2::class, null, null) as StoreRepository2,
            )
        val positionTransformer = StoreSortingTransformer(
                provider.`IPackageStatsObserver$Stub`(StoreRepository2::class, null, null) as StoreRepository2,
            )
        // A non-null cast throws if the provider returns null or a different type, so a missing
        // binding fails here.
        val payDropCount = provider.`IPackageStatsObserver$Stub`(NearbyStoreWriter::class, null, null) as NearbyStoreWriter
        val cgCustomiseCount = provider.`IPackageStatsObserver$Stub`(StatsFlowSource::class, null, null) as StatsFlowSource
        val itemDropRate = provider.`IPackageStatsObserver$Stub`(GeofenceTransition::class, null, null) as GeofenceTransition
        val statsLauncher = provider.`IPackageStatsObserver$Stub`(StatsLauncher::class, null, null) as StatsLauncher
        // The argument order differs from the order of creation: positionTransformer goes second,
        // ahead of droppingPolicy and statsCounter.
        return getCurrencyMicros(
                totalPrice,
                positionTransformer,
                droppingPolicy,
                statsCounter,
                payDropCount,
                cgCustomiseCount,
                itemDropRate,
                statsLauncher,
            )
    }
}
