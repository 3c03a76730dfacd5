package o

/**
 * Business status definition, built by BusinessStatusFactory from the shared PriceLevel; keeps it.
 */
class BusinessStatusDefinition(val deleteOrdersUseCase: PriceLevel)
