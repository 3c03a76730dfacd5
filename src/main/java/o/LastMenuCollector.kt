package o

import com.jaldara.emea.order_kmm.data.vo.MenuEntity
import io.realm.kotlin.notifications.ResultsChange
import kotlinx.coroutines.flow.FlowCollector

/** Forwards the last entry of each result set, or null when it is empty. */
class LastMenuCollector(
    private val downstream: FlowCollector<MenuEntity?>
): FlowCollector<ResultsChange<MenuEntity>> {
    /**
     * Emits once per change, so an emptied result set reaches downstream as null.
     */
    override suspend fun emit(value: ResultsChange<MenuEntity>) {
        downstream.emit(value.list.lastOrNull())
    }
}
