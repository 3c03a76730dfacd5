/*
 * Flow collector that turns each upstream menu value into a list of entries and passes it
 * downstream.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.MenuEntity

class MenuEntityCollector(private val collector: kotlinx.coroutines.flow.FlowCollector<List<MenuEntity>>) :
    kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val menu = value as MenuEntity?
        val categories = if (menu != null) {
            // If any child is a CATEGORY, all children are emitted, including the ones that are
            // not categories.
            if (menu.children.any { it.type == "CATEGORY" }) {
                menu.children
            } else {
                listOf(menu)
            }
        } else {
            emptyList()
        }
        collector.emit(categories)
    }
}
