package app

/**
 * Accepts one Callback, or null to clear it, which is told about a StateProvider.
 */
interface Listenable {

    fun interface Callback {
        fun onBuilderRemoved(s: StateProvider?)
    }

    fun setListener(callback: Callback?)
}
