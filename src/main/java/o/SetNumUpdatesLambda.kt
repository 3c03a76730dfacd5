package o

// Resolves the controller's dependencies from the captured scope each time it is invoked.
internal class SetNumUpdatesLambda internal constructor(stream: DependencyScope) : () -> ServiceController {
    private val stream: DependencyScope = stream

    /**
     * Each call builds a new ServiceController. A wrong type from any lookup throws
     * ClassCastException before construction.
     */
    override operator fun invoke(): ServiceController {
        val client = stream.readValue(ServiceClient::class, null, null) as ServiceClient
        val settings = stream.readValue(ServiceSettings::class, null, null) as ServiceSettings
        val dataSource = stream.readValue(ApiDataSource::class, null, null) as ApiDataSource
        return ServiceController(client, settings, dataSource)
    }
}
