/*
 * Returns a PhoneNumberProvider that keeps the resolving scope for later PhoneNumberDefinition
 * creation.
 */
package o

internal object PhoneNumberFactory : (DependencyScope, DefinitionParameters) -> () -> PhoneNumberDefinition {
  override fun invoke(stream: DependencyScope, element: DefinitionParameters): () -> PhoneNumberDefinition =
      PhoneNumberProvider(stream)
}
