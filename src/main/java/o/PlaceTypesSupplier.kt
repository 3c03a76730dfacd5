/*
 * Lazily assembles a PlaceTypesProvider: each invoke resolves all seven dependencies from the
 * captured Scope by type with no qualifier, then passes them positionally to the constructor.
 */
package o

internal class PlaceTypesSupplier(private val stream: Scope) : () -> PlaceTypesProvider {
    override fun invoke(): PlaceTypesProvider = createPlaceTypes()

    fun createPlaceTypes(): PlaceTypesProvider {
        val typesProvider = stream.resolve(TypesProvider::class, null, null) as TypesProvider
        val primaryTextProvider = stream.resolve(PrimaryTextProvider::class, null, null) as PrimaryTextProvider
        val deinitializer = stream.resolve(Deinitializer::class, null, null) as Deinitializer
        val distanceProvider = stream.resolve(DistanceProvider::class, null, null) as DistanceProvider
        val placeIdProvider = stream.resolve(PlaceIdProvider::class, null, null) as PlaceIdProvider
        val accountInfo = stream.resolve(AccountInfo::class, null, null) as AccountInfo
        // GeofenceTransition is resolved last, after accountInfo, yet passed sixth; keep this
        // argument order in step with the constructor's parameters.
        return PlaceTypesProvider(
            typesProvider,
            primaryTextProvider,
            deinitializer,
            distanceProvider,
            placeIdProvider,
            stream.resolve(GeofenceTransition::class, null, null) as GeofenceTransition,
            accountInfo
        )
    }
}
