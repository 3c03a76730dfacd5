package o

import com.jaldara.emea.order_kmm.data.vo.MenuEntity
import io.realm.kotlin.notifications.SingleQueryChange
import io.realm.kotlin.types.BaseRealmObject
// Aliased in the supertype, as in ObjChangeCollector: Realm's compiler plugin takes a class whose supertype text names BaseRealmObject for a model.
import io.realm.kotlin.types.BaseRealmObject as StoredObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Unwraps each single-query change into its object for collectors typed as MenuEntity.
 */
class ObjChangeFlow(
    private val flow: Flow<SingleQueryChange<BaseRealmObject>>
): Flow<MenuEntity> {
    override suspend fun collect(collector: FlowCollector<MenuEntity>) {
        flow.collect(ObjChangeCollector(object : FlowCollector<StoredObject?> {
            override suspend fun emit(value: StoredObject?) {
                if (value != null) collector.emit(value as MenuEntity)
            }
        }))
    }
}
