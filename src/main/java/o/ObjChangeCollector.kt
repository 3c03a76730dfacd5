package o

import io.realm.kotlin.notifications.SingleQueryChange
import io.realm.kotlin.types.BaseRealmObject
import kotlinx.coroutines.flow.FlowCollector

/** Forwards the object carried by each single-query change. */
class ObjChangeCollector(
    private val downstream: FlowCollector<BaseRealmObject?>
): FlowCollector<SingleQueryChange<BaseRealmObject>> {
    /**
     * value.obj is null when the query matches nothing, so downstream receives null.
     */
    override suspend fun emit(value: SingleQueryChange<BaseRealmObject>) {
        downstream.emit(value.obj)
    }
}
