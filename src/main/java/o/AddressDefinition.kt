package o

/**
 * Address definition, built by AddressFactory from the shared PriceLevel; keeps it.
 */
class AddressDefinition(val SaveOrderUseCase: PriceLevel)
