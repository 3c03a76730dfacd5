package o

/** A data source over the scope's [ApiService] (GeofenceTransitionLambda builds one). */
class ApiDataSource(private val service: ApiService)
