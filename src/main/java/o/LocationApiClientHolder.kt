/*
 * Holds a single ApiClient, exposed read-only as stateSource, with no behavior.
 */
package o

class LocationApiClientHolder(
        val stateSource:ApiClient
)
