/*
 * Returns a PlaceTypesSupplier bound to the Scope, so the PlaceTypesProvider's dependencies are
 * resolved only when that supplier is invoked.
 */
package o

internal object PlaceTypesFactory : (Scope, ParameterDefinition) -> () -> PlaceTypesProvider {
    override fun invoke(stream: Scope, element: ParameterDefinition): () -> PlaceTypesProvider =
        createSupplier(stream, element)

    fun createSupplier(stream: Scope, element: ParameterDefinition): () -> PlaceTypesProvider =
        PlaceTypesSupplier(stream)
}
