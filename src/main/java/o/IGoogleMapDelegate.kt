/*
 * Holds this view model's state as a single flow holder that pairs the latest values of asBinder()
 * and onTransact() into a CurrentLocationRequest; requestState returns that holder after updating
 * a shared counter.
 */
package o

import kotlinx.coroutines.flow.combine

class IGoogleMapDelegate(
    dependencies: ViewModelDependencies,
    transition: GeofenceTransition
) : ScopedViewModel(dependencies, transition) {
    /**
     * combine emits nothing until both flows have emitted once.
     */
    private val observer: FlowHolder<CurrentLocationRequest> =
        asInterface(combine(asBinder(), onTransact()) { z, events ->
            CurrentLocationRequest(z, events)
        })

    override fun requestState(): FlowHolder<CurrentLocationRequest> {
        // Guard counter: an odd step aborts with a NullPointerException.
        stateFlag = (sequence + 91) % 128
        val value = stateFlag % 2 != 0
        try {
            return observer
        } catch (e: Exception) {
            throw e
        } finally {
            if (value) throw NullPointerException()
        }
    }

    companion object {
        private var stateFlag = 0
        private var sequence = 1
    }
}
