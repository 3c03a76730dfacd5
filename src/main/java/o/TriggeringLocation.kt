/*
 * Updates a stored counter based on which Observer object is passed. It reads the store's current
 * state once and then saves a copy whose count is either raised by one or reset to zero.
 */
package o

import kotlinx.coroutines.flow.first

class TriggeringLocation(private val transitionResult: CounterStore) : Fetchable<TriggeringLocation.Observer, Unit> {

    sealed class Observer {
        /** Sets the stored count back to zero. */
        object Direct : Observer()

        /** Raises the stored count by one. */
        object Increment : Observer()
    }

    override suspend fun fetch(observer: Observer) {
        // Takes only the first state the flow emits; later changes are not observed.
        val state = transitionResult.states().first()
        if (observer == Observer.Increment) {
            val count = state.count
            transitionResult.save(state.copy(count + 1))
        } else if (observer == Observer.Direct) {
            transitionResult.save(state.copy(0))
        }
    }
}
