/*
 * Wraps the scope's unqualified PriceLevel in a fresh IconUrlDefinition; NameProvider resolves
 * this type when it assembles a NameDefinition.
 */
package o

internal class IconUrlFactory : (DependencyScope, DefinitionParameters) -> IconUrlDefinition {
  override fun invoke(stream: DependencyScope, element: DefinitionParameters): IconUrlDefinition {
    val deleteOrdersUseCase: PriceLevel = stream.get(PriceLevel::class, null, null)
    return IconUrlDefinition(deleteOrdersUseCase = deleteOrdersUseCase)
  }
}
