package o

/**
 * Pairs the flag with the event into a [CurrentLocationRequest].
 */
class CurrentLocationBuilder {
    /**
     * Nothing here suspends; both arguments go straight into the request.
     */
    suspend fun build(
        z: Boolean, 
        events: ErrorEvent<Throwable>
    ) = CurrentLocationRequest(z, events)
}
