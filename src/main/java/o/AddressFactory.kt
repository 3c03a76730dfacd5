/*
 * Builds an AddressDefinition around the PriceLevel that the scope resolves with no qualifier and
 * no parameters.
 */
package o

internal class AddressFactory : (DependencyScope, DefinitionParameters) -> AddressDefinition {
  override fun invoke(stream: DependencyScope, element: DefinitionParameters): AddressDefinition {
    val saveOrderUseCase: PriceLevel = stream.get(PriceLevel::class, null, null)
    return AddressDefinition(SaveOrderUseCase = saveOrderUseCase)
  }
}
