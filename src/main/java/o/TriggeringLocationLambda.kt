/*
 * Wraps the scope's LocalStore in a new StoreWriter on each invocation; the parameters are not
 * read.
 */
package o

class TriggeringLocationLambda : (DependencyScope, DefinitionParameters) -> Any {
    override operator fun invoke(stream: DependencyScope, element: DefinitionParameters): Any {
        val result = stream.readValue(LocalStore::class, null, null) as LocalStore
        return StoreWriter(result)
    }
}
