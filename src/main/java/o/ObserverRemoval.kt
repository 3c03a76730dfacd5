/*
 * Runnable that removes a LifecycleStateObserver from its lifecycle, so that removal can be posted
 * to a dispatcher.
 */
package o

import androidx.lifecycle.Lifecycle

internal class ObserverRemoval<R>(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleStateObserver<R>
) : Runnable {

    override fun run() = lifecycle.removeObserver(observer)
}
