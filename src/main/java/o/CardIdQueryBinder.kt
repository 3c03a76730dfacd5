package o

import com.jaldara.emea.cards_kmm.data.vo.CardEntity

/**
 * Supplies the cardId lookup CardNicknameUpdater uses to find the card to rename.
 */
internal class CardIdQueryBinder(private val cardId: String) : (Callback<CardEntity>) -> Unit {
    override fun invoke(callback: Callback<CardEntity>) {
        callback.open("cardId", cardId)
    }
}
