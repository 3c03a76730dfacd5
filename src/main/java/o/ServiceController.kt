package o

/** A controller over the scope's [ServiceClient], [ServiceSettings] and [ApiDataSource] (SetNumUpdatesLambda builds one). */
class ServiceController(
    private val client: ServiceClient,
    private val settings: ServiceSettings,
    private val dataSource: ApiDataSource
)
