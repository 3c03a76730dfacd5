/*
 * Flattens an items-update event into the text of each child under its top-level groups, keeping
 * group and child order; top-level items that are not groups are skipped.
 */
package o

internal class ItemTextMapper {

    suspend fun invoke(event: UpdateEvent.ItemsUpdate): List<String> {
        val values = event.items()
        val items = ArrayList<ItemNode>()
        for (it in values) {
            if (it is ItemNode.Group) {
                items.add(it)
            }
        }
        val expandedItems = ArrayList<ItemNode>()
        for (it in items) {
            expandedItems.addAll((it as ItemNode.Group).children())
        }
        val result = ArrayList<String>(expandedItems.size)
        for (it in expandedItems) {
            // Every child must be a Leaf, or this cast throws ClassCastException.
            result.add((it as ItemNode.Leaf).content().text())
        }
        return result
    }
}
