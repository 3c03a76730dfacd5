/*
 * Query filter that matches cards whose cardId equals the given id exactly.
 */
package o

import com.jaldara.emea.cards_kmm.data.vo.CardEntity

internal class CardIdBinder(private val cardId: String) : (QueryBuilder<CardEntity>) -> Unit {
    override fun invoke(callback: QueryBuilder<CardEntity>) {
        callback.equalTo("cardId", cardId)
    }
}
