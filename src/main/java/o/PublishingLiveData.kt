package o

import androidx.lifecycle.MutableLiveData

/** LiveData a view model publishes to from any thread. */
class PublishingLiveData<T> : MutableLiveData<T>() {
    fun publish(value: T) = postValue(value)
}
