package o

import com.jaldara.emea.cards_kmm.data.vo.CardEntity

/**
 * Uses the same key and value as CardIdBinder, to select cards for CardDeleter.
 */
internal class CardIdBinderFilter(private val cardId: String) : (Callback<CardEntity>) -> Unit {
    override fun invoke(callback: Callback<CardEntity>) {
        callback.open("cardId", cardId)
    }
}
