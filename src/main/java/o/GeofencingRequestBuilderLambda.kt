/*
 * Wraps the scope's LocalStore in a new StoreReader on each call; the parameters go unused.
 */
package o

class GeofencingRequestBuilderLambda : (DependencyScope, DefinitionParameters) -> Any {
    override operator fun invoke(stream: DependencyScope, element: DefinitionParameters): Any {
        val result = stream.readValue(LocalStore::class, null, null) as LocalStore
        return StoreReader(result)
    }
}
