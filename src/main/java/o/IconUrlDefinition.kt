package o

/**
 * Icon url definition, built by IconUrlFactory from the shared PriceLevel; keeps it.
 */
class IconUrlDefinition(val deleteOrdersUseCase: PriceLevel)
