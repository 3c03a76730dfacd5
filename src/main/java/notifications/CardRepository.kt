/*
 * Declares access to the stored cards. Methods returning Flow are for observing a card, all cards,
 * or whether any card exists. The suspend methods are one-off reads and writes of card lists,
 * single cards, balances, nicknames and ids.
 */
package notifications

import com.jaldara.emea.base_kmm.data.vo.Card
import com.jaldara.emea.cards_kmm.data.vo.CardBalanceEntity
import kotlinx.coroutines.flow.Flow

/** The cards kept on the device (CardStore keeps them in cards.realm). */
interface CardRepository {
    fun observeCard(cardId: String): Flow<Card?>

    suspend fun getPrimaryCard(): Card?

    fun observeCards(): Flow<List<Card>>

    suspend fun saveCards(cards: List<Card>)

    suspend fun updateCard(card: Card)

    suspend fun saveBalance(balance: CardBalanceEntity)

    suspend fun updateBalance(cardId: String, balance: Double, lastUpdate: Long)

    suspend fun updateNickname(cardId: String, nickname: String?)

    suspend fun deleteCard(cardId: String)

    fun observeHasCards(): Flow<Boolean>

    suspend fun getCardIds(): List<String>
}
