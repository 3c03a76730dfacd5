package notifications

import com.jaldara.emea.base_kmm.data.vo.Card
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CardListFlow(private val source: Flow<List<Card>>) : Flow<List<Card>> {

    /**
     * Every list from source passes through CardListMapper before reaching the collector.
     */
    override suspend fun collect(collector: FlowCollector<List<Card>>) =
        source.collect(CardListMapper(collector))
}
