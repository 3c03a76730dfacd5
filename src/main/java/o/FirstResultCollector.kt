/*
 * Forwards each Realm results change downstream as its first MenuEntity, or null when the result
 * list is empty.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.MenuEntity
import io.realm.kotlin.notifications.ResultsChange
import kotlinx.coroutines.flow.FlowCollector

internal class FirstResultCollector<T>(
    private val collector: FlowCollector<MenuEntity?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as ResultsChange<MenuEntity>).list.firstOrNull())
    }
}
