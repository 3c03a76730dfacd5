package o

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/** A view model's state: set at once on the main thread, posted from any other. */
class StateLiveData<T> : MutableLiveData<T>() {
    fun update(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
    }
}
