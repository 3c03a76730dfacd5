package o

import com.jaldara.emea.order_kmm.data.vo.MenuEntity
import io.realm.kotlin.notifications.SingleQueryChange
import io.realm.kotlin.types.BaseRealmObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Unwraps each single-query change into its object for collectors typed as MenuEntity.
 */
class ObjChangeFlow(
    private val flow: Flow<SingleQueryChange<BaseRealmObject>>
): Flow<MenuEntity> {
    override suspend fun collect(collector: FlowCollector<MenuEntity>) {
        flow.collect(ObjChangeCollector(collector as FlowCollector<BaseRealmObject?>))
    }
}
