/*
 * Builds a new ServiceClient from the scope's ApiService and ClientConfig, ignoring the definition
 * parameters.
 */
package o

class GeofencingClientLambda : (DependencyScope, DefinitionParameters) -> Any {
    override operator fun invoke(stream: DependencyScope, element: DefinitionParameters): Any {
        // Uses the typed readValue overload, so no explicit cast follows, unlike the ClientConfig
        // lookup.
        val service = stream.readValue<ApiService>(ApiService::class, null, null)
        val config = stream.readValue(ClientConfig::class, null, null) as ClientConfig
        return ServiceClient(service, config)
    }
}
