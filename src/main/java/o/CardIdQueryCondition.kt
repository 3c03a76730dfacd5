/*
 * Narrows a CardEntity query to rows whose cardId field equals the given id.
 */
package o

import com.jaldara.emea.cards_kmm.data.vo.CardEntity

class CardIdQueryCondition(private val cardId: String) : (QueryBuilder<CardEntity>) -> Unit {
    override fun invoke(query: QueryBuilder<CardEntity>) {
        filterByCardId(query)
    }

    fun filterByCardId(query: QueryBuilder<CardEntity>) {
        // The string must match the stored property name.
        query.equalTo("cardId", cardId)
    }
}
