/*
 * Wraps a LiveData so callers can only add or remove observers.
 */
package o

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

class LiveDataWrapper<T>(
    private val data: LiveData<T>
) {

    fun observe(owner: LifecycleOwner, observer: ValueObserver<T>) {
        // Each observer receives updates only while its owner's lifecycle is active.
        data.observe(owner, observer)
    }

    fun remove(observer: ValueObserver<T>) {
        data.removeObserver(observer)
    }

}
