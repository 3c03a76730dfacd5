package o

import io.realm.kotlin.notifications.SingleQueryChange
import io.realm.kotlin.types.BaseRealmObject
// Aliased in the supertype: Realm's compiler plugin takes a class whose supertype text names BaseRealmObject for a model.
import io.realm.kotlin.types.BaseRealmObject as StoredObject
import kotlinx.coroutines.flow.FlowCollector

/** Forwards the object carried by each single-query change. */
class ObjChangeCollector(
    private val downstream: FlowCollector<BaseRealmObject?>
): FlowCollector<SingleQueryChange<StoredObject>> {
    /**
     * value.obj is null when the query matches nothing, so downstream receives null.
     */
    override suspend fun emit(value: SingleQueryChange<BaseRealmObject>) {
        downstream.emit(value.obj)
    }
}
