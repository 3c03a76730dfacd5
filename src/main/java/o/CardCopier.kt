/*
 * Converts a Card to a CardEntity and saves it inside a Realm write.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.Card
import com.jaldara.emea.cards_kmm.data.vo.CardEntity
import mapper.toCardEntity

import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy

internal class CardCopier(private val card: Card) : (MutableRealm) -> CardEntity {
    override fun invoke(realm: MutableRealm): CardEntity {
        val cardEntity: CardEntity = card.toCardEntity()
        // Upserts by primary key and returns the managed object rather than the unmanaged
        // cardEntity.
        return realm.copyToRealm(cardEntity, UpdatePolicy.ALL)
    }
}
