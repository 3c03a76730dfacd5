/*
 * Adapts a flow of Realm ResultsChange events into a flow of plain result lists.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.MenuEntity
import io.realm.kotlin.notifications.ResultsChange
import io.realm.kotlin.query.RealmResults
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MenuResultsFlow(
    private val flow: Flow<ResultsChange<MenuEntity>>
) : Flow<RealmResults<MenuEntity>> {

    /**
     * Each collect starts a new collection of the upstream flow, with the caller's collector
     * wrapped in MenuResultsCollector.
     */
    override suspend fun collect(collector: FlowCollector<RealmResults<MenuEntity>>) = flow.collect(MenuResultsCollector(collector))
}
