/*
 * Maps menu entity lists into view-data lists lazily. Nothing is read upstream until collect is
 * called, and then each upstream list passes through a MenuMappingCollector.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.MenuEntity
import com.jaldara.emea.order_kmm.data.vo.OrderMenuViewData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Emits each upstream menu list converted to view data.
class MappedMenuFlow(private val upstream: Flow<List<MenuEntity>>) :
    Flow<List<OrderMenuViewData>> {
    override suspend fun collect(collector: FlowCollector<List<OrderMenuViewData>>) {
        // Each collect call starts its own upstream collection.
        upstream.collect(MenuMappingCollector(collector))
    }
}
