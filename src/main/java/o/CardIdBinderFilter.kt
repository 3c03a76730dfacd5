/*
 * Narrows a card query to one cardId; CardDeleter uses it to choose the cards it deletes.
 */
package o

import com.jaldara.emea.cards_kmm.data.vo.CardEntity

internal class CardIdBinderFilter(private val cardId: String) : (QueryBuilder<CardEntity>) -> Unit {
    override fun invoke(callback: QueryBuilder<CardEntity>) {
        callback.equalTo("cardId", cardId)
    }
}
