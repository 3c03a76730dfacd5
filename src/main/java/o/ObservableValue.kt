package o

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/**
 * A LiveData value observed through ValueObservers. removeObserver(value) hands a new value to the
 * active observers (LiveData's setValue), which is how OnceObservableValue delivers one value to
 * each armed observer.
 */
open class ObservableValue<T> : MutableLiveData<T>() {
    open fun observe(owner: LifecycleOwner, observer: ValueObserver<in T>) {
        super.observe(owner, observer)
    }

    open fun removeObserver(observer: ValueObserver<in T>) {
        super.removeObserver(observer)
    }

    open fun removeObserver(value: T?) {
        setValue(value)
    }
}
