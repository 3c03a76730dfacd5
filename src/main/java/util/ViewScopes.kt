package util

import android.view.View
import kotlinx.coroutines.CoroutineScope

object ViewScopes {

    /**
     * Returns a CoroutineScope bound to this view's lifecycle, reusing the one
     * already stored in the view's tag if there is one.
     * Cancels automatically when the view is detached from the window.
     *
     * Scope is tagged as a [CoroutineScope] on the view.
     */
    @JvmStatic
    fun getOrCreateScope(target: View): CoroutineScope {
        // A tag value that is not a CoroutineScope counts as absent and is overwritten.
        val existing = target.getTag(ResourceIds.StringKeys.viewScope) as? CoroutineScope
        if (existing == null) {
            // The same object serves as scope and listener, so detaching cancels it and clears
            // this tag.
            return ViewCoroutineScope().also { listener ->
                target.addOnAttachStateChangeListener(listener)
                target.setTag(ResourceIds.StringKeys.viewScope, listener)
            }
        } else return existing
    }
}
