package util

import android.view.View
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * Coroutine scope tied to a view: runs on the main dispatcher and is cancelled
 * when the view is detached from the window.
 */
internal class ViewCoroutineScope : CoroutineScope, View.OnAttachStateChangeListener {
    /**
     * SupervisorJob keeps one failing child coroutine from cancelling its siblings or the scope
     * itself.
     */
    private val context: CoroutineContext = SupervisorJob() + Dispatchers.Main

    override val coroutineContext: CoroutineContext
        get() = this.context

    override fun onViewAttachedToWindow(view: View) {
        // Nothing to do on attach.
    }

    override fun onViewDetachedFromWindow(view: View) {
        // A cancelled scope cannot start new work, so the tag is cleared below and the next lookup
        // creates a fresh scope.
        coroutineContext.cancel()
        view.removeOnAttachStateChangeListener(this)
        view.setTag(ResourceIds.StringKeys.viewScope, null)
    }
}
