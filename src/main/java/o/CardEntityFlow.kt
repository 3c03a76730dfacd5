/*
 * Turns a stream of Realm card results into a stream of single cards. Each emission becomes the
 * first result mapped to Card, or null when it is empty.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.Card
import com.jaldara.emea.cards_kmm.data.vo.CardEntity
import io.realm.kotlin.notifications.ResultsChange
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CardEntityFlow(private val source: Flow<ResultsChange<CardEntity>>) : Flow<Card?> {
    override suspend fun collect(collector: FlowCollector<Card?>) {
        source.collect(CardFlowMapper(collector))
    }
}
