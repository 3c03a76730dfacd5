/*
 * Wraps the scope's unqualified PriceLevel in a fresh DeliveryDefinition, which
 * PhoneNumberProvider later pulls in as a dependency.
 */
package o

internal class DeliveryFactory : (DependencyScope, DefinitionParameters) -> DeliveryDefinition {
  override fun invoke(stream: DependencyScope, element: DefinitionParameters): DeliveryDefinition {
    val deleteOrdersUseCase: PriceLevel = stream.get(PriceLevel::class, null, null)
    return DeliveryDefinition(deleteOrdersUseCase = deleteOrdersUseCase)
  }
}
