package notifications

import com.jaldara.emea.base_kmm.data.vo.Card
import com.jaldara.emea.base_kmm.utils.errors.RealmDebugOnlyException
import com.jaldara.emea.cards_kmm.data.vo.CardBalanceEntity
import com.jaldara.emea.cards_kmm.data.vo.CardEntity
import io.realm.kotlin.Realm
import io.realm.kotlin.UpdatePolicy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CardStore(
    private val realm: Realm,
) : CardRepository {

    /**
     * The try covers building the query only. The flow is cold, so errors raised while collecting
     * reach the collector unwrapped.
     */
    override fun observeCard(cardId: String): Flow<Card?> =
        try {
            realm
                .queryBy(CardEntity::class) { query("cardId == $0", cardId) }
                .asFlow()
                .map { changes ->
                    changes.list.singleOrNull()?.toCard()
                }
        } catch (e: Throwable) {
            // Every failure is rethrown with the original message and stack trace.
            throw RealmDebugOnlyException("VISIBLE ONLY IN TEST BUILD !!!!${e.message}\n${e.stackTraceToString()}")
        }

    /**
     * Returns null when no card has read set to true.
     */
    override suspend fun getPrimaryCard(): Card? =
        try {
            realm
                .queryBy(CardEntity::class) { query("read == true") }
                .first()
                .find()
                ?.toCard()
        } catch (e: Throwable) {
            throw RealmDebugOnlyException("VISIBLE ONLY IN TEST BUILD !!!!${e.message}\n${e.stackTraceToString()}")
        }

    override fun observeCards(): Flow<List<Card>> =
        try {
            realm
                .queryBy(CardEntity::class) { this }
                .asFlow()
                .map { changes -> changes.list.map { entity -> entity.toCard() } }
        } catch (e: Throwable) {
            throw RealmDebugOnlyException("VISIBLE ONLY IN TEST BUILD !!!!${e.message}\n${e.stackTraceToString()}")
        }

    override suspend fun saveCards(cards: List<Card>) {
        // When no card is flagged, the first one gets the flag
        val finalCards =
            if (cards.none { card -> card.read == true })
                cards.mapIndexed { index, card ->
                    if (index == 0) card.copy(read = true) else card
                }
            else cards

        val entities = finalCards.map { item -> item.toEntity() }
        writeCards(entities)
    }

    private suspend fun writeCards(cards: List<CardEntity>) {
        try {
            // All cards go in one write transaction, so if one copy throws, none of the batch is
            // saved.
            realm.write {
                cards.forEach { card ->
                    copyToRealm(card, updatePolicy = UpdatePolicy.ALL)
                }
            }
        } catch (e: Throwable) {
            throw RealmDebugOnlyException("VISIBLE ONLY IN TEST BUILD !!!!${e.message}\n${e.stackTraceToString()}")
        }
    }

    override suspend fun updateCard(card: Card) {
        try {
            realm.write {
                val entity = card.toEntity()
                copyToRealm(entity, UpdatePolicy.ALL)
            }
        } catch (e: Throwable) {
            throw RealmDebugOnlyException("VISIBLE ONLY IN TEST BUILD !!!!${e.message}\n${e.stackTraceToString()}")
        }
    }

    override suspend fun saveBalance(balance: CardBalanceEntity) {
        try {
            realm.write {
                copyToRealm(balance, UpdatePolicy.ALL)
            }
        } catch (e: Throwable) {
            throw RealmDebugOnlyException("VISIBLE ONLY IN TEST BUILD !!!!${e.message}\n${e.stackTraceToString()}")
        }
    }

    override suspend fun updateBalance(cardId: String, balance: Double, lastUpdate: Long) {
        try {
            realm.write {
                val balanceUpdate = CardBalanceEntity(cardId, balance, lastUpdate)
                // UpdatePolicy.ALL overwrites every field of a stored object with the same primary
                // key, so each field not passed here is saved with its CardEntity constructor
                // value.
                copyToRealm(CardEntity(cardId, balance = balanceUpdate), UpdatePolicy.ALL)
            }
        } catch (e: Throwable) {
            throw RealmDebugOnlyException("VISIBLE ONLY IN TEST BUILD !!!!${e.message}\n${e.stackTraceToString()}")
        }
    }


    override suspend fun updateNickname(cardId: String, nickname: String?) {
        try {
            realm.write {
                // Only the id and nickname are set, so the other fields take their constructor
                // values when the row is overwritten.
                val updateNickname = CardEntity(cardId, nickname = nickname)
                copyToRealm(updateNickname, UpdatePolicy.ALL)
            }
        } catch (e: Throwable) {
            throw RealmDebugOnlyException("VISIBLE ONLY IN TEST BUILD !!!!${e.message}\n${e.stackTraceToString()}")
        }
    }

    override suspend fun deleteCard(cardId: String) {
        try {
            realm.write {
                queryBy(CardEntity::class) { query("cardId == $0", cardId) }
                    .first()
                    .find()
                    ?.let { card -> delete(card) }
            }
        } catch (e: Throwable) {
            throw RealmDebugOnlyException("VISIBLE ONLY IN TEST BUILD !!!!${e.message}\n${e.stackTraceToString()}")
        }
    }

    override fun observeHasCards(): Flow<Boolean> =
        try {
            realm
                .queryBy(CardEntity::class)
                .asFlow()
                .map { changes -> changes.list.size > 0 }
        } catch (e: Throwable) {
            throw RealmDebugOnlyException("VISIBLE ONLY IN TEST BUILD !!!!${e.message}\n${e.stackTraceToString()}")
        }

    override suspend fun getCardIds(): List<String> =
        try {
            realm
                .queryBy(CardEntity::class)
                .find()
                .map { card ->
                    card.cardId
                }
        } catch (e: Throwable) {
            throw RealmDebugOnlyException("VISIBLE ONLY IN TEST BUILD !!!!${e.message}\n${e.stackTraceToString()}")
        }

    companion object
}
