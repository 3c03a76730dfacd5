package o

/** A repository over the scope's [ApiService] (GeofencingRequestLambda builds one). */
class ApiRepository(private val service: ApiService)
