/*
 * Click handler that forwards each click to the dispatcher's close callback.
 */
package o

import android.view.View

internal class CloseClickListener(private val dispatcher : FunctionDispatcher) : (View) -> Unit {
    override fun invoke(view: View) {
        dispatcher.onClose()
    }

}
