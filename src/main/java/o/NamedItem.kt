package o

/**
 * An item known by its name (NamedItemList keeps at most one item per name).
 */
interface NamedItem {
    fun name(): String
}
