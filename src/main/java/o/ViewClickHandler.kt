package o

import android.view.View

/**
 * Lambda that forwards a click to the registry's callback, if one is set.
 */
internal class ViewClickHandler(private val outer: SheetListenerRegistry) : (Any?, View) -> Unit {
    override fun invoke(key: Any?, view: View) {
        // Without a callback in the registry, the click is silently dropped.
        SheetListenerRegistry.findCallback(outer)?.onIdClick(key, view)
    }
}
