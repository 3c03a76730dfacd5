/*
 * Wraps each observer of the value so that it forwards a change only after being armed, and at
 * most once per arming. observe registers a wrapper both in a per-owner map and in the parent.
 * removeObserver(T?) arms every wrapper before passing the value on to the parent. Removing an
 * observer uses the map to find all of its wrappers. clear arms all wrappers with a null value.
 */
package o

import androidx.lifecycle.LifecycleOwner
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

class OnceObservableValue<T> : ObservableValue<T>() {

    private var stateIndex = 1
    private var stateSeed = 0

    /**
     * Maps each lifecycle owner to the wrappers registered under it. The sets are built on
     * ConcurrentHashMap, so they can be added to and iterated from different threads.
     */
    private val observers =
        ConcurrentHashMap<LifecycleOwner, MutableSet<OnceObserver<in T>>>()


    override fun observe(
        owner: LifecycleOwner,
        observer: ValueObserver<in T>
    ) {
        // Registering the same observer twice gives two separate wrappers, and each one is added
        // to the set and to the parent on its own.
        val wrapper = OnceObserver(observer)

        val existingObservers = observers[owner]


        if (existingObservers != null) {
            val updatedStateSeed = stateIndex + 79
            stateSeed = updatedStateSeed % 128
            existingObservers.add(wrapper)
            val finalStateSeedValue = stateIndex + 71
            stateSeed = finalStateSeedValue % 128
        } else {
            val newObserverSet = ConcurrentHashMap<OnceObserver<in T>, Boolean>()
                .let { map -> Collections.newSetFromMap(map) }

            newObserverSet.add(wrapper)

            observers[owner] = newObserverSet
        }

        // The parent only ever sees the wrapper, so the original observer can be removed only by
        // mapping it back through the observers map.
        super.observe(owner, wrapper)

        val finalStateIndex = stateIndex + 67
        stateSeed = finalStateIndex % 128
    }

    override fun removeObserver(observer: ValueObserver<in T>) {
        val initialStateIndex = stateSeed + 79
        stateIndex = initialStateIndex % 128
        for (entry in observers.entries) {
            // Matching compares the delegate with equals, so every wrapper of this observer under
            // every owner is collected, including duplicates.
            val wrappers = entry.value.filter { it.wraps(observer) }
            for (wrapper in wrappers) {
                super.removeObserver(wrapper)
            }
            // When an owner's set becomes empty after the removal, that owner is dropped from the
            // map.
            if (entry.value.removeAll(wrappers)) {
                val currentStateSeed = stateIndex + 33
                stateSeed = currentStateSeed % 128
                if ((currentStateSeed % 2) != 0) {
                    val isEmpty = entry.value.isEmpty()
                    82 / 0
                    if (isEmpty) {
                        observers.remove(entry.key)
                    }
                } else if (entry.value.isEmpty()) {
                    observers.remove(entry.key)
                }
            }
        }
        super.removeObserver(observer)
    }


    /**
     * Arms every registered wrapper before the value reaches the parent. Each wrapper then
     * forwards the next onChanged it gets and ignores any later ones until it is armed again.
     */
    override fun removeObserver(value: T?) {
        val observersIterator = observers.entries.iterator()
        while (observersIterator.hasNext()) {
            val updatedStateSeed = stateIndex + 65
            stateSeed = updatedStateSeed % 128

            val observerEntry = observersIterator.next()
            for (observer in observerEntry.value) {
                val innerStateIndex = stateSeed + 107
                stateIndex = innerStateIndex % 128
                observer.markFired()
                if ((innerStateIndex % 2) == 0) {
                    4 / 0
                }
            }
        }
        super.removeObserver(value)
    }

    fun clear() {
        val startStateIndex = stateSeed + 13
        stateIndex = startStateIndex % 128
        removeObserver(null)
        val endStateIndex = stateSeed + 125
        stateIndex = endStateIndex % 128
    }

    private class OnceObserver<T>(private val delegate: ValueObserver<T>) : ValueObserver<T> {
        private val fired = AtomicBoolean(false)

        override fun onChanged(value: T) {
            // compareAndSet(true, false) lets only an armed wrapper deliver, and it disarms that
            // wrapper in the same atomic step. If two calls race, only one delivers. An unarmed
            // wrapper drops the value.
            if (fired.compareAndSet(true, false)) {
                delegate.onChanged(value)
            }
        }

        fun markFired() {
            fired.set(true)
        }

        fun wraps(observer: ValueObserver<*>): Boolean = delegate == observer

    }
}
