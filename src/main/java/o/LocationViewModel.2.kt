/*
 * Merges a permission flow and a transition-event flow into a single stream of
 * CurrentLocationRequest values. The combined flow is wrapped by holdFlow once, when the view
 * model is constructed, and requestFlow hands out that same holder.
 */
package o

import kotlinx.coroutines.flow.combine

public class LocationViewModel(
    accountReadonlyStore: AccountReadonlyStore,
    permissionController: GeofenceTransition,
) : ScopedViewModel(
    accountReadonlyStore,
    permissionController,
) {
    /**
     * combine waits until both sources have emitted, then emits a new request whenever either of
     * them changes.
     */
    private val flow: FlowHolder<CurrentLocationRequest> =
        holdFlow(
            combine(
                flow = hasRequiredPermissions(),
                flow2 = transitionEvents(),
            ) { hasLocationPermission, events ->
                CurrentLocationRequest(hasLocationPermission, events)
            }
        )

    override fun requestFlow(): FlowHolder<CurrentLocationRequest> {
        val i = checkCounter + 61
        callCounter = i % 128
        if (i % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        // Every call returns the one holder built at construction, never a new combined flow.
        return flow
    }

    private companion object {
        // Counters for an opaque branch; the null dereference it guards is never reached.
        private var callCounter: Int = 1
        private var checkCounter: Int = 0
    }
}
