/*
 * Exposes as view state a holder over a flow that joins the latest logged-in and transition values
 * into a CurrentLocationRequest.
 */
package o

import kotlinx.coroutines.flow.combine

class LocationStateHolder2(
    launcher: AccountInfo,
    mailItem: GeofenceTransition,
) : ScopedViewModel(launcher, mailItem) {

    override val viewState: FlowHolder<CurrentLocationRequest> get() = combinedLocation

    private val combinedLocation: FlowHolder<CurrentLocationRequest> =
        toHolder(combine(loggedInFlow(), transitionFlow(), ::CurrentLocationRequest))
}
