/*
 * Keeps items ordered newest first with at most one item per name; addItem and removeItem call
 * each other to replace a same-named item.
 */
package o

class NamedItemList : ItemStore {
    private val items: MutableList<NamedItem> = ArrayList()
    /**
     * Returns the backing list itself, so later adds and removes show through it.
     */
    override fun getAll(): List<NamedItem> {
        return items
    }

    // Adds the item at the front, replacing any item with the same name.
    override fun addItem(start: NamedItem) {
        val existing = try {
            findByName(start.name()) != null
        } catch (e: Exception) {
            throw e
        }
        if (existing) {
            removeItem(start)
        } else {
            items.add(0, start)
        }
    }

    fun findByName(name: String): NamedItem? {
        for (item in items) {
            if (item.name() == name) {
                return item
            }
        }
        return null
    }

    /**
     * Drops the stored item with that name, then addItem finds none and puts the given item at
     * index 0.
     */
    override fun removeItem(start: NamedItem) {
        items.remove(findByName(start.name()))
        addItem(start)
    }
}
