/*
 * Saves one card balance inside a Realm write.
 */
package o

import com.jaldara.emea.cards_kmm.data.vo.CardBalanceEntity

import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy

internal class CardBalanceCopier(private val cardBalanceEntity: CardBalanceEntity) : (MutableRealm) -> CardBalanceEntity {
    override fun invoke(realm: MutableRealm): CardBalanceEntity {
        // UpdatePolicy.ALL overwrites any stored balance that has the same primary key, and the
        // call returns the managed copy.
        return realm.copyToRealm(cardBalanceEntity, UpdatePolicy.ALL)
    }
}
