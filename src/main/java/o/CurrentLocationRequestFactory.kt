/*
 * Suspending factory: each call passes the flag and transition events unchanged into a new
 * CurrentLocationRequest.
 */
package o

internal class CurrentLocationRequestFactory :
    suspend (Boolean, TransitionEvents<Throwable>) -> CurrentLocationRequest {

    override suspend fun invoke(z: Boolean, transitionEvents: TransitionEvents<Throwable>): CurrentLocationRequest =
        CurrentLocationRequest(z, transitionEvents)
}
