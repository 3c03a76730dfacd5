/*
 * Exposes a Flow of Realm result changes for card entities as a Flow of card lists.
 */
package notifications

import com.jaldara.emea.base_kmm.data.vo.Card
import com.jaldara.emea.cards_kmm.data.vo.CardEntity
import io.realm.kotlin.notifications.ResultsChange
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import o.CardListMapper

class CardListFlow(private val source: Flow<ResultsChange<CardEntity>>) : Flow<List<Card>> {

    /**
     * Each collect starts a new collection of source, with CardListMapper wrapping the downstream
     * collector.
     */
    override suspend fun collect(collector: FlowCollector<List<Card>>) =
        source.collect(CardListMapper(collector))
}
