package app

/**
 * For Java callers, enabled and payload are plain fields, not getters.
 */
class Entry(
    val id: Int,
    val key: String?,
    val value: String?,
    val count: Int,
    @JvmField val enabled: Boolean,
    @JvmField val payload: Payload? = null
) : Visitable {

    // Dispatches to the visitor's overload for this type.
    override fun accept(visitor: Item.Visitor): Int {
        return visitor.visit(this)
    }
}
