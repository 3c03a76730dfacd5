package o

/**
 * A store of named items: read them all, add one, remove one.
 */
interface ItemStore {
    fun getAll(): List<NamedItem>

    fun addItem(start: NamedItem)

    fun removeItem(start: NamedItem)
}
