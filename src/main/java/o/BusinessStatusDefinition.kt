package o

/** What [BusinessStatusFactory] builds over the shared [PriceLevel]. */
class BusinessStatusDefinition(val deleteOrdersUseCase: PriceLevel)
