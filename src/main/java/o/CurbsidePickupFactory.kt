/*
 * Creates a CurbsidePickupDefinition from the scope's unqualified PriceLevel;
 * StoreFeaturesConfigurer also exposes its result under the PlusCodeSchema type.
 */
package o

internal class CurbsidePickupFactory : (DependencyScope, DefinitionParameters) -> CurbsidePickupDefinition {
  override fun invoke(stream: DependencyScope, element: DefinitionParameters):
      CurbsidePickupDefinition {
    val deleteOrdersUseCase1: PriceLevel = stream.get(PriceLevel::class, null, null)
    return CurbsidePickupDefinition(deleteOrdersUseCase1 = deleteOrdersUseCase1)
  }
}
