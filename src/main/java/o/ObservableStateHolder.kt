/*
 * Holds one current state and notifies observers of each change. Writes and observer-list edits
 * run under a lock on the holder, while reads use the volatile field without locking.
 */
package o

import java.util.LinkedList

class ObservableStateHolder(initialState: ObservableState) : StateHolder {

    private val observers = LinkedList<StateObserver>()

    @Volatile
    private var state: ObservableState = initialState

    override fun getState(): ObservableState = state

    override fun setState(newState: ObservableState) {
        synchronized(this) {
            // Identity check: setting the same instance does nothing, but an equal, distinct
            // instance still notifies.
            if (newState !== state) {
                val oldState = state
                state = newState
                notifyStateChanged(oldState, newState)
            }
        }
    }

    override fun addObserver(observer: StateObserver) {
        synchronized(this) {
            observers.add(observer)
        }
    }

    override fun removeObserver(observer: StateObserver) {
        synchronized(this) {
            observers.remove(observer)
        }
    }

    override fun clearObservers() {
        synchronized(this) {
            observers.clear()
        }
    }

    private fun notifyStateChanged(
        oldState: ObservableState,
        newState: ObservableState
    ) {
        // Iterates a snapshot so a callback can add or remove observers; callbacks run while the
        // lock is held.
        observers.toList().forEach {
            it.onStateChanged(oldState, newState)
        }
    }
}
