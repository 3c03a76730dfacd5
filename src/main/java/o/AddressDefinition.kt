package o

/** What [AddressFactory] builds over the shared [PriceLevel]. */
class AddressDefinition(val SaveOrderUseCase: PriceLevel)
