/*
 * Completes a suspended coroutine once its lifecycle reaches a target state, resuming it with the
 * outcome of the function, or with LifecycleDestroyedException if the lifecycle is destroyed
 * first.
 */
package o

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleDestroyedException
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resumeWithException

class LifecycleStateObserver<R>(
    private val state: Lifecycle.State,
    private val lifecycle: Lifecycle,
    private val continuation: CancellableContinuation<R>,
    private val function: () -> R
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // upTo(state) is the event that enters the state, for example ON_START for STARTED;
        // removing the observer first makes it resume only once.
        if (event == Lifecycle.Event.upTo(state)) {
            lifecycle.removeObserver(this)
            continuation.resumeWith(runCatching(function))
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            lifecycle.removeObserver(this)
            continuation.resumeWithException(LifecycleDestroyedException())
        }
    }
}
