/*
 * Exposes a Realm results flow as a flow of its first MenuEntity per change; each collect call
 * collects the source through FirstResultCollector.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.MenuEntity
import io.realm.kotlin.notifications.ResultsChange
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class MenuEntityFlow(private val flow: Flow<ResultsChange<MenuEntity>>) :
    Flow<MenuEntity?> {
    override suspend fun collect(collector: FlowCollector<MenuEntity?>) {
        flow.collect(FirstResultCollector(collector))
    }
}
