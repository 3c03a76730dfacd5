/*
 * Forwards each Realm ResultsChange downstream as its current result list, so initial and update
 * events reach the wrapped collector in the same form.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.MenuEntity
import io.realm.kotlin.notifications.ResultsChange
import io.realm.kotlin.query.RealmResults
import kotlinx.coroutines.flow.FlowCollector

internal class MenuResultsCollector(
    private val collector: FlowCollector<RealmResults<MenuEntity>>
) : FlowCollector<ResultsChange<MenuEntity>> {

    override suspend fun emit(value: ResultsChange<MenuEntity>) {
        collector.emit(value.list)
    }
}
