package o

/** Tells whether it handles an item and gives the item's description (null when it has none). */
interface Describer {
    fun accepts(item: Any): Boolean

    fun describe(item: Any): String?
}
