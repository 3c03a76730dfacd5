package common

import android.view.View
import o.hide
import o.show

/** A view that one state of a [StateViewSwitcher] shows. */
open class StateView(val root: View)

/**
 * Shows the view added for the current state and hides the others. A view added as an overlay
 * is drawn over the map rather than beside it.
 */
class StateViewSwitcher<T> {

    private class Entry(val view: StateView, val overlay: Boolean)

    private class Listener<T>(val priority: Int, val once: Boolean, val block: (T?, T) -> Unit)

    private val views = LinkedHashMap<T, Entry>()
    private val listeners = HashMap<T, MutableList<Listener<T>>>()
    private var current: T? = null

    fun add(state: T, view: StateView, overlay: Boolean) {
        views[state] = Entry(view, overlay)
    }

    /** [block] gets the previous and the new state each time [state] is shown; lower [priority] runs first. */
    fun addStateListener(state: T, priority: Int, once: Boolean, block: (T?, T) -> Unit) {
        val list = listeners.getOrPut(state) { mutableListOf() }
        list.add(Listener(priority, once, block))
        list.sortBy { it.priority }
    }

    fun show(state: T) {
        val previous = current
        current = state
        views.forEach { (key, entry) -> if (key == state) entry.view.root.show() else entry.view.root.hide() }
        listeners[state]?.let { list ->
            list.toList().forEach { listener ->
                if (listener.once) list.remove(listener)
                listener.block(previous, state)
            }
        }
    }

    fun isOverlay(state: T): Boolean = views[state]?.overlay ?: false

    fun clear() {
        views.clear()
        listeners.clear()
        current = null
    }
}
