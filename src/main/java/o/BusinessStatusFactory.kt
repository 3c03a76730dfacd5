/*
 * Builds a new BusinessStatusDefinition on each call, handing it the unqualified PriceLevel that
 * the scope resolves.
 */
package o

internal class BusinessStatusFactory : (DependencyScope, DefinitionParameters) -> BusinessStatusDefinition {
  override fun invoke(stream: DependencyScope, element: DefinitionParameters): BusinessStatusDefinition {
    val deleteOrdersUseCase: PriceLevel = stream.get(PriceLevel::class, null, null)
    return BusinessStatusDefinition(deleteOrdersUseCase = deleteOrdersUseCase)
  }
}
