/*
 * Sets the nickname of the card with a given id.
 */
package o

import com.jaldara.emea.cards_kmm.data.vo.CardEntity

import io.realm.kotlin.MutableRealm

internal class CardNicknameUpdater(private val cardId: String, private val nickname: String) : (MutableRealm) -> CardEntity? {
    override fun invoke(realm: MutableRealm): CardEntity? {
        val cardQuery = RealmQueries.buildQuery(realm, CardEntity::class, CardIdQueryBinder(cardId))
        val cardEntity: CardEntity? = cardQuery.find().firstOrNull()
        // A field set on the managed result is saved with the write; if no card matches, nothing
        // changes and null is returned.
        cardEntity?.nickname = nickname
        return cardEntity
    }
}
