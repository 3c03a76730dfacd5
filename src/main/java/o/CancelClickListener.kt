/*
 * Click handler that reports state false to the dispatcher, then triggers its retry.
 */
package o

import android.view.View

internal class CancelClickListener(private val dispatcher : FunctionDispatcher) : (View) -> Unit {
    override fun invoke(view: View) {
        dispatcher.onStateChanged(false)
        dispatcher.onRetry()
    }

}
