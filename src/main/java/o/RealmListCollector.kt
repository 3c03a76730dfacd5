package o

import io.realm.kotlin.notifications.ResultsChange
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.types.BaseRealmObject
import kotlinx.coroutines.flow.FlowCollector

// Passes only the current result list of each change downstream
class RealmListCollector<T : BaseRealmObject>(
    private val downstream: FlowCollector<RealmResults<T>>
) : FlowCollector<ResultsChange<T>> {

    /**
     * Initial and updated changes alike are forwarded as their list, so the change details are
     * dropped.
     */
    override suspend fun emit(value: ResultsChange<T>) {
        downstream.emit(value.list)
    }
}
