/*
 * Fetches each stored card id's balance from the repository and writes it back through the
 * repository, sequentially, in the order the store returns the ids.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.CardBalanceDTO
import kotlinx.coroutines.CoroutineScope

internal class BalanceUpdateLambda(private val repository: CardRepository) {

	suspend fun collectBalances(scope: CoroutineScope) {

		val store = repository.store
		val cardIds = store.loadIds()

		for (cardId in cardIds) {
			val balance: CardBalanceDTO = repository.fetchBalance(cardId)
			repository.updateBalance(cardId, balance)
		}
	}
}
