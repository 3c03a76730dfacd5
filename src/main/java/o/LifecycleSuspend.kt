/*
 * Suspends the caller until a lifecycle reaches a given state, then returns the function's result
 * through a LifecycleStateObserver. The observer is added directly or through the dispatcher,
 * depending on dispatchNeeded.
 */
@file:JvmName("LifecycleSuspend")

package o

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Suspend a coroutine until the lifecycle reaches the given state.
 */
suspend fun <R> suspendWithStateAtLeastUnchecked(
    lifecycle: Lifecycle,
    state: Lifecycle.State,
    dispatchNeeded: Boolean,
    dispatcher: CoroutineDispatcher,
    function: () -> R
): R = suspendCancellableCoroutine { continuation ->
    val observer = LifecycleStateObserver(state, lifecycle, continuation, function)

    if (!dispatchNeeded) {
        lifecycle.addObserver(observer)
    } else {
        dispatcher.dispatch(EmptyCoroutineContext) {
            lifecycle.addObserver(observer)
        }
    }

    // On cancellation the observer is detached so it cannot resume later, directly if no dispatch
    // is needed and otherwise through ObserverRemoval on the dispatcher.
    continuation.invokeOnCancellation {
        if (!dispatcher.isDispatchNeeded(EmptyCoroutineContext)) {
            lifecycle.removeObserver(observer)
        } else {
            dispatcher.dispatch(EmptyCoroutineContext, ObserverRemoval(lifecycle, observer))
        }
    }
}
