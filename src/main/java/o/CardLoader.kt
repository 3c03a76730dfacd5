/*
 * Fetching a card sends it to the repository as an update and returns nothing.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.Card
import notifications.CardRepository

class CardLoader(private val repository: CardRepository) : Fetchable<Card, Unit> {
    override suspend fun fetch(key: Card) {
        repository.updateCard(key)
    }
}
