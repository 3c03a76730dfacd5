package o

/**
 * What [CurbsidePickupFactory] builds over the shared [PriceLevel]; keeps it.
 */
class CurbsidePickupDefinition(val deleteOrdersUseCase1: PriceLevel)
