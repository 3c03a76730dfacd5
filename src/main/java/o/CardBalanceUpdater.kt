/*
 * Updates a stored card's balance inside a Realm write. Invoked with a MutableRealm, it finds the
 * first card whose cardId matches, sets its balance and balanceDate, and writes it back with
 * UpdatePolicy.ALL. It returns the updated card, or null when no card matches.
 */
package o

import com.jaldara.emea.cards_kmm.data.vo.CardEntity
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy

class CardBalanceUpdater(
    private val cardId: String,
    private val balance: Double,
    private val balanceDate: Long
) : (MutableRealm) -> CardEntity? {
    override fun invoke(realm: MutableRealm) = updateBalance(realm)

    // Writes the new balance onto the stored card, if there is one, and returns it.
    fun updateBalance(realm: MutableRealm): CardEntity? =
        RealmQueries.buildQuery(realm, CardEntity::class, CardIdQueryCondition(cardId)).find()
            .firstOrNull()?.apply {
                // The qualified this is needed because the entity's own balance and balanceDate
                // properties shadow the constructor fields of the same names.
                balance = this@CardBalanceUpdater.balance
                balanceDate = this@CardBalanceUpdater.balanceDate
            }?.also { entity -> realm.copyToRealm(entity, UpdatePolicy.ALL) }
}
