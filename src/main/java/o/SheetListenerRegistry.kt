package o

import android.view.View

/**
 * Holds what a bottom sheet's callbacks read: the handlers registered per key, the key the sheet
 * currently shows and the callback its views' clicks go to.
 */
class SheetListenerRegistry {
    val listeners: MutableMap<Any?, MutableList<Registration>> = HashMap()
    var key: Any? = null
    var callback: IdClickCallback<Any?>? = null

    /** A handler that runs when the sheet reaches [state]; a removable one runs once. */
    class Registration(
        private val state: Int,
        private val handler: (Any?, View) -> Unit,
        private val removable: Boolean
    ) {
        fun state(): Int = state
        fun handler(): (Any?, View) -> Unit = handler
        fun isRemovable(): Boolean = removable
    }

    companion object {
        @JvmStatic
        fun listenersByKey(registry: SheetListenerRegistry): MutableMap<Any?, MutableList<Registration>> =
            registry.listeners

        @JvmStatic
        fun keyOf(registry: SheetListenerRegistry): Any? = registry.key

        @JvmStatic
        fun findCallback(registry: SheetListenerRegistry): IdClickCallback<Any?>? = registry.callback
    }
}
