/*
 * Click handler that forwards each click to the dispatcher's retry callback.
 */
package o

import android.view.View

internal class RetryClickListener(private val dispatcher : FunctionDispatcher) : (View) -> Unit {
    override fun invoke(view: View) {
        dispatcher.onRetry()
    }

}
