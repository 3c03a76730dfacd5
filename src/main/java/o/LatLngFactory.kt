/*
 * Wraps the scope's unqualified PriceLevel in a new LatLngDefinition, the first dependency
 * PlusCodeProvider resolves for a PlusCodeDefinition.
 */
package o

internal class LatLngFactory : (DependencyScope, DefinitionParameters) -> LatLngDefinition {
  override fun invoke(stream: DependencyScope, element: DefinitionParameters): LatLngDefinition {
    val deleteOrdersUseCase1: PriceLevel = stream.get(PriceLevel::class, null, null)
    return LatLngDefinition(deleteOrdersUseCase1 = deleteOrdersUseCase1)
  }
}
