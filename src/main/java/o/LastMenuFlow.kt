/*
 * Adapts a flow of menu result-set changes: collecting it passes each change through
 * LastMenuCollector, emitting the last menu or null.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.MenuEntity
import io.realm.kotlin.notifications.ResultsChange
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LastMenuFlow(
    private val flow: Flow<ResultsChange<MenuEntity>>
): Flow<MenuEntity?> {
    override suspend fun collect(collector: FlowCollector<MenuEntity?>) {
        flow.collect(LastMenuCollector(collector))
    }
}
