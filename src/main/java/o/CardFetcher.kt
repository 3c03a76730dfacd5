/*
 * Returns the service's current card, which may be null; the Unit key is unused.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.Card

class CardFetcher(private val service: CardService) : Fetchable<Unit, Card?> {
    override suspend fun fetch(key: Unit): Card? = service.getCurrentCard()
}
