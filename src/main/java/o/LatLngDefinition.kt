package o

/**
 * Lat/lng definition, built by LatLngFactory from the shared PriceLevel; keeps it.
 */
class LatLngDefinition(val deleteOrdersUseCase1: PriceLevel)
