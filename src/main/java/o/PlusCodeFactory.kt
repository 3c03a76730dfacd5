package o

/**
 * Returns a creator; all lookups wait until PlusCodeProvider is invoked.
 */
internal object PlusCodeFactory : (DependencyScope, DefinitionParameters) -> () -> PlusCodeDefinition {
  override fun invoke(stream: DependencyScope, element: DefinitionParameters): () -> PlusCodeDefinition =
      PlusCodeProvider(stream)
}
