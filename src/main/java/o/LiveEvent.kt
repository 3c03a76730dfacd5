package o

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * LiveData for one-off events: a value is delivered once, so an observer that subscribes again
 * (for example after a configuration change) does not get the same event a second time.
 */
open class LiveEvent<T> : MutableLiveData<T>() {
    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) observer.onChanged(value)
        }
    }

    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

    /** Sets the event from the main thread. */
    fun setEvent(value: T?) = setValue(value)

    /** Posts the event from any thread. */
    fun postEvent(value: T?) = postValue(value)

    /** Posts the event; an emission without a value reaches a Unit event's observers as Unit. */
    @Suppress("UNCHECKED_CAST")
    fun emit(value: T?) = postValue(value ?: Unit as T)
}

/** Posts an event that carries no value. */
fun LiveEvent<Unit>.trigger() = postValue(Unit)

typealias SingleLiveEvent<T> = LiveEvent<T>
typealias EventLiveData<T> = LiveEvent<T>
