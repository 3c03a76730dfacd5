/*
 * Forwards each incoming entity list to the wrapped collector as a new list, converted element by
 * element. Order and size are kept, so an empty list is sent on as an empty list.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.MenuEntity
import com.jaldara.emea.order_kmm.data.vo.OrderMenuViewData
import kotlinx.coroutines.flow.FlowCollector

class MenuMappingCollector(
    private val collector: FlowCollector<List<OrderMenuViewData>>
) : FlowCollector<List<MenuEntity>> {
    override suspend fun emit(value: List<MenuEntity>) {
        collector.emit(value.map { it.toOrderMenuViewData() })
    }

}
