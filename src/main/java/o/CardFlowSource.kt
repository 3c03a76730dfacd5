/*
 * Exposes the repository's observed card list as a flow source and ignores the Unit key.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.Card
import notifications.CardRepository
import kotlinx.coroutines.flow.Flow

class CardFlowSource(private val repository: CardRepository) : FlowSource<Unit, Flow<List<Card>>> {
    override fun apply(key: Unit): Flow<List<Card>> = repository.observeCards()
}
