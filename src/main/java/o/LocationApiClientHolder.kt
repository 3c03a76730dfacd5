package o

/**
 * Only holds stateSource; the class adds no state or behaviour of its own.
 */
internal class LocationApiClientHolder(
        val stateSource:ApiClient
)
