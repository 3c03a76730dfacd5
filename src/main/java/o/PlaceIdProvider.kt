package o

/**
 * Supplies the place id (resolved from the scope by PlaceTypesSupplier).
 */
interface PlaceIdProvider
