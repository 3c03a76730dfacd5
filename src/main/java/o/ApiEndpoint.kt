package o

import java.io.Serializable

/** The link relation a request follows, as LinkRelationRequest hands it on. */
class ApiEndpoint(val endpoint: String) : Serializable
