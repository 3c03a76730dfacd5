package o

/**
 * An update a flow of list changes emits; [ItemsUpdate] carries the list's new items.
 */
sealed class UpdateEvent {
    class ItemsUpdate(private val items: List<ItemNode>) : UpdateEvent() {
        fun items(): List<ItemNode> = items
    }
}
