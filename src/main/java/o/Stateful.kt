package o

interface Stateful<T> {

    fun setActive(active: Boolean)

    fun isActive(): Boolean

    /**
     * Gets the state of an item.
     */
    fun getState(): Int

    fun getText(): String

    /**
     * When false, StatsNotifier reports the position and then restores the previous selection.
     */
    fun isSelectable(): Boolean

    companion object
}
