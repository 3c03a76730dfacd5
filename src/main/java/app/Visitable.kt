package app

/**
 * An item that hands itself to the matching overload of an [Item.Visitor].
 */
interface Visitable {
    fun accept(visitor: Item.Visitor): Int
}
