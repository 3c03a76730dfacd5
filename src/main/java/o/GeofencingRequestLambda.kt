/*
 * Resolves the scope's ApiService and returns a new ApiRepository around it, ignoring the
 * parameters.
 */
package o

class GeofencingRequestLambda : (DependencyScope, DefinitionParameters) -> Any {
    override operator fun invoke(stream: DependencyScope, element: DefinitionParameters): Any {
        val service = stream.readValue(ApiService::class, null, null) as ApiService
        return ApiRepository(service)
    }
}
