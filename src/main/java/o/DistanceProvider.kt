package o

/**
 * Supplies the place distance (resolved from the scope by PlaceTypesSupplier).
 */
interface DistanceProvider
