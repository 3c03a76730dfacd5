package util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData as SourceLiveData
import androidx.lifecycle.Observer as SourceObserver
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Takes over the first value of the source [LiveData] and ignores later emissions.
 * If the source already holds a non-null value, that value is used right away;
 * otherwise the first value the source emits is used.
 *
 * Thread safety: the [done] guard ensures the value is set only once even if the
 * source LiveData emits rapidly.
 */
class FirstValueLiveData<T>(data: LiveData<T>) : SourceLiveData<T>() {

    private val done: AtomicBoolean = AtomicBoolean(false)
    private val listener: SourceObserver<T> = SourceObserver { value -> complete(value) }

    init {
        // A null current value counts as no value yet, so the source's next emission is taken
        // instead.
        if (data.value != null) {
            complete(data.value!!)
        } else {
            // The source is only observed when there is no current value to take.
            addSource(data, listener)
        }
    }

    /** Sets the value only the first time it is called. */
    private fun complete(value: T) {
        // Checking and setting the flag under one lock means only the first caller reaches
        // setValue.
        synchronized(done) {
            if (!done.get()) {
                done.set(true)
                setValue(value)
            }
        }
    }
}
