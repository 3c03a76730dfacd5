package o

/** A client of the scope's [ApiService] with its [ClientConfig] (GeofencingClientLambda builds one). */
class ServiceClient(private val service: ApiService, private val config: ClientConfig)
