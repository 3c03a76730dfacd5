/*
 * Wraps a requirements collector, converting each received menu entity before forwarding it.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.MenuEntity
import kotlinx.coroutines.flow.FlowCollector

class MenuRequirementsCollector(
    private val collector: FlowCollector<MenuRequirements?>
) : FlowCollector<MenuEntity?> {
    override suspend fun emit(value: MenuEntity?) {
        // A null entity forwards null downstream without calling getRequirements.
        val requirements = value?.getRequirements()
        collector.emit(requirements)
    }
}
