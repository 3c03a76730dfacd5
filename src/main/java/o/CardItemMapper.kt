package o

import android.content.Context
import com.jaldara.emea.base_kmm.data.vo.Card
import common.DropdownItem
import common.ItemContent

/** The user's cards as dropdown rows: the nickname over the balance. */
class CardItemMapper(private val context: Context) {
    fun toItems(cards: List<Card>): List<DropdownItem> = cards.map { card ->
        DropdownItem().apply {
            setContent(ItemContent(card.nickname, AmountFormatter.format(context, card.balance ?: 0.0), 0))
        }
    }
}
