package o

class GeofencingClientLambda : (DependencyScope, DefinitionParameters) -> Any {
    override operator fun invoke(stream: DependencyScope, element: DefinitionParameters): Any {
        // ApiService is cast only at construction, after ClientConfig is resolved.
        val service = stream.readValue<ApiService>(ApiService::class, null, null)
        val config = stream.readValue(ClientConfig::class, null, null) as ClientConfig
        return ServiceClient(service as ApiService, config)
    }
}
