package o

/**
 * Place types provider, built by PlaceTypesSupplier from the scope; keeps what it was built with.
 */
class PlaceTypesProvider(
    val typesProvider: TypesProvider,
    val primaryTextProvider: PrimaryTextProvider,
    val deinitializer: Deinitializer,
    val distanceProvider: DistanceProvider,
    val placeIdProvider: PlaceIdProvider,
    val geofenceTransition: GeofenceTransition,
    val accountInfo: AccountInfo,
)
