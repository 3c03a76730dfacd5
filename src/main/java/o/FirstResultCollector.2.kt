package o

import io.realm.kotlin.notifications.ResultsChange
import io.realm.kotlin.types.BaseRealmObject
import kotlinx.coroutines.flow.FlowCollector

// Forwards the first object of each results change, or null when the results are empty.
internal class FirstResultCollector<T : BaseRealmObject>(private val collector: FlowCollector<T?>) : FlowCollector<ResultsChange<T>>{

    override suspend fun emit(value: ResultsChange<T>) {
        // Empty results still emit null, so collectors see the status disappear rather than
        // nothing.
        collector.emit(value.list.firstOrNull())
    }

}
