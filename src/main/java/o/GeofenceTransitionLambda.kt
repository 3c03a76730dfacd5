/*
 * Resolves the scope's ApiService and wraps it in a new ApiDataSource; the parameters go unused.
 */
package o

class GeofenceTransitionLambda : (DependencyScope, DefinitionParameters) -> Any {
    override operator fun invoke(stream: DependencyScope, element: DefinitionParameters): Any {
        val service = stream.readValue(ApiService::class, null, null) as ApiService
        return ApiDataSource(service)
    }
}
