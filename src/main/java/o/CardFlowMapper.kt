/*
 * Receives each Realm results change and passes downstream its first card converted with toCard,
 * or null when the list is empty.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.Card
import io.realm.kotlin.notifications.ResultsChange
import kotlinx.coroutines.flow.FlowCollector
import mapper.toCard
import com.jaldara.emea.cards_kmm.data.vo.CardEntity

class CardFlowMapper<T>(
    private val downstream: FlowCollector<Card?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not a ResultsChange throws ClassCastException here.
        @Suppress("UNCHECKED_CAST") val flow =
            ((value as ResultsChange<CardEntity>).list.firstOrNull()?.let { it.toCard() })
        downstream.emit(flow)
    }
}
