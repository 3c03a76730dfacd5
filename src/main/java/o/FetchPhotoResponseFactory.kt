/*
 * Produces a FetchPhotoResponse by resolving a Function0 from the scope under the qualifier
 * returned by VersionRegistry, then calling it. invoke forwards to createResponse, and the
 * parameters go unused.
 */
package o

internal object FetchPhotoResponseFactory : Function2<DependencyScope, DefinitionParameters, FetchPhotoResponse> {

    override fun invoke(p1: DependencyScope, p2: DefinitionParameters): FetchPhotoResponse = createResponse(p1, p2)

    fun createResponse(scope: DependencyScope, parameterMap: DefinitionParameters): FetchPhotoResponse {
        val registry = VersionRegistry.fetchPhotoResponseQualifier()
        val function0 = scope.resolve(
            Function0::class,
            registry,
            null
        ) as Function0<FetchPhotoResponse>
        // The resolved function runs again on each request, so every call returns whatever it
        // yields at that moment.
        return function0.invoke()
    }
    
}
