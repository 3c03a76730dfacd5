/*
 * Maps each Realm results change to the full list of cards, in result order, and emits it
 * downstream. An empty result emits an empty list.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.Card
import com.jaldara.emea.cards_kmm.data.vo.CardEntity
import io.realm.kotlin.notifications.ResultsChange
import kotlinx.coroutines.flow.FlowCollector
import mapper.toCard

class CardListMapper<T>(
    private val downstream: FlowCollector<List<Card>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not a ResultsChange throws ClassCastException here.
        @Suppress("UNCHECKED_CAST") val flow =
            (value as ResultsChange<CardEntity>).list.map { it.toCard() }
        downstream.emit(flow)
    }
}
