/*
 * Turns a Unit input into a view-data menu flow by wrapping the repository's entity flow. Each
 * apply call builds a new MappedMenuFlow.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.OrderMenuViewData
import kotlinx.coroutines.flow.Flow

class MenuFlowSource(private val repository: MenuRepository) :
    FlowSource<Unit, Flow<List<OrderMenuViewData>>> {

    override fun apply(input: Unit): Flow<List<OrderMenuViewData>> {
        return MappedMenuFlow(repository.getMenuEntities())
    }
}
