package o

import com.jaldara.emea.base_kmm.data.vo.Card

/** The view model behind a reload dialog: it is handed the card the dialog reloads. */
interface ReloadViewModel {
    fun updateCard(card: Card?)
}
