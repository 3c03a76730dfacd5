package o

import android.view.View
import android.view.ViewTreeObserver.OnDrawListener
import java.util.WeakHashMap

/**
 * Attaches one shared draw listener to a group of views and keeps track of it per view,
 * so it can be detached again when the views are rebound or the binder is cleared.
 */
class ViewDrawListenerBinder(
    private val viewTracker: ViewTracker,
    private val producer: Producer,
    private val factory: (List<View>) -> OnDrawListener = { v -> ImpressionDrawListener(v, viewTracker, producer) }
) {
    // Weak keys let entries for discarded views drop out without calling clear().
    @JvmField
    val listeners = WeakHashMap<View, OnDrawListener>()

    fun bind(views: List<View>) {
        // Detach any earlier listener on these views first, so rebinding replaces it instead of
        // adding a second one.
        removeListeners(views)

        // One listener instance is shared by every view in the group.
        val onDrawListener = factory(views)

        for (view in views) {
            listeners[view] = onDrawListener
            view.viewTreeObserver?.addOnDrawListener(onDrawListener)
        }

        // Fire once right away so the current state is reported without waiting for a redraw.
        onDrawListener.onDraw()
    }

    fun clear() {
        listeners.forEach { entry ->
            entry.key.viewTreeObserver.removeOnDrawListener(entry.value)
        }
        listeners.clear()
    }

    private fun removeListeners(views: List<View>) {
        for (view in views) {
            listeners.remove(view)?.also {
                view.viewTreeObserver.removeOnDrawListener(it)
            }
        }
    }
}
