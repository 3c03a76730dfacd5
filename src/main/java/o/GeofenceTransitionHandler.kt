/*
 * Abstract ScopedViewModel base for geofence transitions; each subclass must supply its own
 * viewState.
 */
package o

abstract class GeofenceTransitionHandler(
    accountId: AccountInfo,
    transition: GeofenceTransition,
) :
    ScopedViewModel(accountId, transition) {
    abstract override val viewState: FlowHolder<out ViewState>
}
