/*
 * Presents a menu-entity flow as a requirements flow; nothing runs until collect, which collects
 * the source through MenuRequirementsCollector, mapping each element.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.MenuEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MenuRequirementsFlow(
    private val flow: Flow<MenuEntity?>
) : Flow<MenuRequirements?> {
    override suspend fun collect(collector: FlowCollector<MenuRequirements?>) {
        flow.collect(MenuRequirementsCollector(collector))
    }
}
