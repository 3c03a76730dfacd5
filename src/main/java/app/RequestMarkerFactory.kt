/*
 * Maps a concrete session request type to its matching request marker.
 */
package app

class RequestMarkerFactory {
    /**
     * Each call builds a new request factory, response parser and SessionConfig. Any
     * SessionRequest other than the basic and CVC types ends in an IllegalArgumentException.
     */
    fun createRequestMarker(request: SessionRequest): RequestMarker {
        return when (request) {
            is BasicSessionRequest -> {
                BasicRequestMarker(
                    BasicSessionRequestFactory(),
                    BasicSessionResponseParser(),
                    SessionConfig(),
                )
            }

            is CvcSessionRequest -> {
                CvcRequestMarker(
                    CvcSessionRequestFactory(),
                    CvcSessionResponseParser(),
                    SessionConfig(),
                )
            }

            else -> {
                throw IllegalArgumentException("unknown session request type found")
            }
        }
    }
}
