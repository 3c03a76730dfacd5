/*
 * Turns a flow of Realm menu result changes into a flow of result lists, emitting each change's
 * current list.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.MenuEntity
import io.realm.kotlin.notifications.ResultsChange
import io.realm.kotlin.query.RealmResults
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RealmListFlow(private val source: Flow<ResultsChange<MenuEntity>>) : Flow<RealmResults<MenuEntity>> {

    override suspend fun collect(collector: FlowCollector<RealmResults<MenuEntity>>) {
        // Each collect call wraps its own collector, so the source is collected once per
        // collector.
        val listCollector = RealmListCollector(collector)
        source.collect(listCollector)
    }
}
