package o

/**
 * Built by SecondaryTextSupplier from the types provider, the qualified string value, the geofence
 * transition and the account info; keeps them.
 */
class SecondaryTextUpdater(
    val typesProvider: TypesProvider,
    val text: String,
    val transition: GeofenceTransition,
    val accountInfo: AccountInfo,
)
