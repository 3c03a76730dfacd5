package o

import com.jaldara.emea.order_kmm.data.vo.CartProductId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * Combines multiple status flows into a map of product ID to status.
 */
class CombinedStatusFlow(
    private val flows: Array<out Flow<Pair<CartProductId, Boolean>>>
) : Flow<Map<CartProductId, Boolean>> {
    override suspend fun collect(collector: FlowCollector<Map<CartProductId, Boolean>>) {
        // Emits nothing until every flow has emitted once; on duplicate IDs, toMap keeps the later
        // flow's status.
        combine(*flows) { pairs ->
            pairs.toMap()
        }.collect(collector)
    }
}
