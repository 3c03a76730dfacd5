/*
 * Exposes the service's card flow for a string key, passing the key straight through unchanged.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.Card
import kotlinx.coroutines.flow.Flow

class CardLookupSource(private val service: CardService) : Observable<String, Card?> {
    override fun createFlow(key: String): Flow<Card?> = service.cardFlow(key)
}
