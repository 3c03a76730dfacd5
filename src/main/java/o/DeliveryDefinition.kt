package o

/**
 * Delivery definition, built by DeliveryFactory from the shared PriceLevel; keeps it.
 */
class DeliveryDefinition(val deleteOrdersUseCase: PriceLevel)
