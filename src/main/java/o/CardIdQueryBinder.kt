/*
 * Restricts a card query to one cardId for CardNicknameUpdater's lookup.
 */
package o

import com.jaldara.emea.cards_kmm.data.vo.CardEntity

internal class CardIdQueryBinder(private val cardId: String) : (QueryBuilder<CardEntity>) -> Unit {
    override fun invoke(callback: QueryBuilder<CardEntity>) {
        callback.equalTo("cardId", cardId)
    }
}
