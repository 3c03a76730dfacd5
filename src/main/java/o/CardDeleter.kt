/*
 * Removes cards by id inside a Realm write.
 */
package o

import com.jaldara.emea.cards_kmm.data.vo.CardEntity

import io.realm.kotlin.MutableRealm

internal class CardDeleter(private val cardId: String) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        // Deletes every card the query matches; an unknown id deletes nothing.
        realm.delete(RealmQueries.buildQuery(realm, CardEntity::class, CardIdBinderFilter(cardId)))
    }
}
