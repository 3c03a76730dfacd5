package o

/**
 * Supplies the place primary text (resolved from the scope by PlaceTypesSupplier).
 */
interface PrimaryTextProvider
