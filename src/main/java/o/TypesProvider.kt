package o

/**
 * Supplies the place types (resolved from the scope by PlaceTypesSupplier and SecondaryTextSupplier).
 */
interface TypesProvider
