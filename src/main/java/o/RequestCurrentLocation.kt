/*
 * Builds and returns a CurrentLocationRequest from the on flag and the transition events.
 */
package o

suspend fun ProductDetailViewModel.requestCurrentLocation(
    on: Boolean,
    events: TransitionEvents<Throwable>
) = CurrentLocationRequest(on, events)
