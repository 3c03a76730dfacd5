/*
 * Hands out a NameProvider bound to the scope doing the resolving.
 */
package o

internal object NameProviderFactory : (DependencyScope, DefinitionParameters) -> () -> NameDefinition {
  override fun invoke(stream: DependencyScope, element: DefinitionParameters): () -> NameDefinition =
      NameProvider(stream)
}
