/*
 * Keeps cards and their balances in a Realm database behind CardRepository, turning stored
 * CardEntity rows into Card values on read and Card values into entities on write. Reads are
 * either flows that re-emit whenever the card results change or one-off suspend queries. Each
 * write runs in its own transaction, either upserting with UpdatePolicy.ALL or changing the stored
 * object in place. Each Realm call is wrapped so that a failure is rethrown as
 * RealmDebugOnlyException with the original message and stack trace.
 */
package notifications

import com.jaldara.emea.base_kmm.data.vo.Card
import com.jaldara.emea.base_kmm.utils.errors.RealmDebugOnlyException
import com.jaldara.emea.cards_kmm.data.vo.CardBalanceEntity
import com.jaldara.emea.cards_kmm.data.vo.CardEntity
import io.realm.kotlin.Realm
import io.realm.kotlin.UpdatePolicy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import mapper.toCard
import mapper.toCardEntity

class CardStore(
    private val realm: Realm,
) : CardRepository {

    /**
     * Emits the matching card on every change. singleOrNull yields null both when no row has this
     * cardId and when two or more rows share it.
     */
    override fun observeCard(cardId: String): Flow<Card?> =
        try {
            realm
                .query(CardEntity::class, "cardId == $0", cardId)
                .asFlow()
                .map { changes ->
                    changes.list.singleOrNull()?.toCard()
                }
        } catch (e: Throwable) {
            // The catch covers only building the flow; errors raised later while the flow is
            // collected pass through map without being rewrapped.
            throw RealmDebugOnlyException("VISIBLE ONLY IN TEST BUILD !!!!${e.message}\n${e.stackTraceToString()}")
        }

    /**
     * Returns null when no card is flagged primary.
     */
    override suspend fun getPrimaryCard(): Card? =
        try {
            // With several cards flagged primary, first() returns just one of them.
            realm
                .query(CardEntity::class, "primary == true")
                .first()
                .find()
                ?.toCard()
        } catch (e: Throwable) {
            throw RealmDebugOnlyException("VISIBLE ONLY IN TEST BUILD !!!!${e.message}\n${e.stackTraceToString()}")
        }

    override fun observeCards(): Flow<List<Card>> =
        try {
            realm
                .query(CardEntity::class)
                .asFlow()
                .map { changes -> changes.list.map { entity -> entity.toCard() } }
        } catch (e: Throwable) {
            throw RealmDebugOnlyException("VISIBLE ONLY IN TEST BUILD !!!!${e.message}\n${e.stackTraceToString()}")
        }

    /**
     * Empty input writes nothing: none is true, but mapIndexed then returns an empty list. A card
     * with isPrimary null counts as unflagged, so [A(null), B(false)] becomes [A(true), B(false)].
     * If any card is already flagged, the list is saved as given, even with more than one flagged.
     */
    override suspend fun saveCards(cards: List<Card>) {
        // When no card is flagged, the first one gets the flag
        val finalCards =
            if (cards.none { card -> card.isPrimary == true })
                cards.mapIndexed { index, card ->
                    if (index == 0) card.copy(isPrimary = true) else card
                }
            else cards

        val entities = finalCards.map { item -> item.toCardEntity() }
        writeCards(entities)
    }

    /**
     * All entities go in one transaction, so a failure part way leaves none of them written.
     * UpdatePolicy.ALL makes an entity whose primary key is already stored overwrite it rather
     * than fail.
     */
    private suspend fun writeCards(cards: List<CardEntity>) {
        try {
            realm.write {
                cards.forEach { card ->
                    copyToRealm(card, updatePolicy = UpdatePolicy.ALL)
                }
            }
        } catch (e: Throwable) {
            throw RealmDebugOnlyException("VISIBLE ONLY IN TEST BUILD !!!!${e.message}\n${e.stackTraceToString()}")
        }
    }

    /**
     * Unlike saveCards, this leaves the primary flag as given.
     */
    override suspend fun updateCard(card: Card) {
        try {
            realm.write {
                val entity = card.toCardEntity()
                copyToRealm(entity, UpdatePolicy.ALL)
            }
        } catch (e: Throwable) {
            throw RealmDebugOnlyException("VISIBLE ONLY IN TEST BUILD !!!!${e.message}\n${e.stackTraceToString()}")
        }
    }

    /**
     * The balance entity is stored as passed, with no mapping.
     */
    override suspend fun saveBalance(balance: CardBalanceEntity) {
        try {
            realm.write {
                copyToRealm(balance, UpdatePolicy.ALL)
            }
        } catch (e: Throwable) {
            throw RealmDebugOnlyException("VISIBLE ONLY IN TEST BUILD !!!!${e.message}\n${e.stackTraceToString()}")
        }
    }

    /**
     * The fields are set on the live object inside the transaction and are committed when the
     * write block returns.
     */
    override suspend fun updateBalance(cardId: String, balance: Double, lastUpdate: Long) {
        try {
            realm.write {
                // Only the stored card's amount and its time change; an unknown card is left out.
                query(CardEntity::class, "cardId == $0", cardId).first().find()?.let { card ->
                    card.balance = balance
                    card.balanceDate = lastUpdate
                }
            }
        } catch (e: Throwable) {
            throw RealmDebugOnlyException("VISIBLE ONLY IN TEST BUILD !!!!${e.message}\n${e.stackTraceToString()}")
        }
    }


    /**
     * A null nickname is stored as an empty string.
     */
    override suspend fun updateNickname(cardId: String, nickname: String?) {
        try {
            realm.write {
                // Only the stored card's nickname changes; null clears it.
                query(CardEntity::class, "cardId == $0", cardId).first().find()?.let { card ->
                    card.nickname = nickname.orEmpty()
                }
            }
        } catch (e: Throwable) {
            throw RealmDebugOnlyException("VISIBLE ONLY IN TEST BUILD !!!!${e.message}\n${e.stackTraceToString()}")
        }
    }

    /**
     * An unknown cardId deletes nothing and raises no error.
     */
    override suspend fun deleteCard(cardId: String) {
        try {
            realm.write {
                query(CardEntity::class, "cardId == $0", cardId)
                    .first()
                    .find()
                    ?.let { card -> delete(card) }
            }
        } catch (e: Throwable) {
            throw RealmDebugOnlyException("VISIBLE ONLY IN TEST BUILD !!!!${e.message}\n${e.stackTraceToString()}")
        }
    }

    /**
     * Re-emits on every change, so the same value can repeat; adding a second card emits true
     * again.
     */
    override fun observeHasCards(): Flow<Boolean> =
        try {
            realm
                .query(CardEntity::class)
                .asFlow()
                .map { changes -> changes.list.size > 0 }
        } catch (e: Throwable) {
            throw RealmDebugOnlyException("VISIBLE ONLY IN TEST BUILD !!!!${e.message}\n${e.stackTraceToString()}")
        }

    /**
     * Reads the current results once and does not observe later changes.
     */
    override suspend fun getCardIds(): List<String> =
        try {
            realm
                .query(CardEntity::class)
                .find()
                .map { card ->
                    card.cardId
                }
        } catch (e: Throwable) {
            throw RealmDebugOnlyException("VISIBLE ONLY IN TEST BUILD !!!!${e.message}\n${e.stackTraceToString()}")
        }

    companion object
}
