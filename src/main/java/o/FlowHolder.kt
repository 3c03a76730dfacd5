package o

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

// A view model's state as the screens observe it: AndroidX LiveData under the name the view models use.
typealias FlowHolder<T> = LiveData<T>

// The state the base view model combines from its loading flag and its error event.
typealias ViewState = CurrentLocationRequest

/** Observes the values while [owner] is at least started and hands each one to [block]. */
fun <T> LiveData<T>.observeEvent(owner: LifecycleOwner, block: (T) -> Unit) {
    observe(owner, Observer { block(it) })
}
