/*
 * Returns a SetNumUpdatesLambda bound to the scope, so the ServiceController's dependencies are
 * resolved only when that function is called.
 */
package o

internal object SetNumUpdatesFactoryLambda : (DependencyScope, DefinitionParameters) -> () -> ServiceController {
    override operator fun invoke(
        stream: DependencyScope,
        element: DefinitionParameters
    ): () -> ServiceController {
        return SetNumUpdatesLambda(stream)
    }
}
