/*
 * Creates a StoreRepository from the scope's LocalStore and StoreConfig; either cast throws if its
 * lookup yields null or another type.
 */
package o

class HasErrorLambda : (DependencyScope, DefinitionParameters) -> Any {
    override operator fun invoke(stream: DependencyScope, element: DefinitionParameters): Any {
        val result = stream.readValue(LocalStore::class, null, null)
        val config = stream.readValue(StoreConfig::class, null, null) as StoreConfig
        return StoreRepository(result as LocalStore, config)
    }
}
