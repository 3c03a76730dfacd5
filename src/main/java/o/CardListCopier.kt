/*
 * Saves a list of card entities in a single Realm write.
 */
package o

import com.jaldara.emea.cards_kmm.data.vo.CardEntity

import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy

internal class CardListCopier(private val cards: List<CardEntity>) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        for (card in cards) {
            // Each card is upserted by primary key; an empty list writes nothing.
            realm.copyToRealm(card, UpdatePolicy.ALL)
        }
    }
}
