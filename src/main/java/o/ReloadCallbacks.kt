package o

import com.jaldara.emea.base_kmm.data.vo.Card

/** What a reload dialog tells its host: the reload finished, or a card came back updated. */
interface ReloadCallbacks {

    fun interface Navigator {
        fun onReloadFinished()
    }

    fun interface OnCardReceivedListener {
        fun onCardReceived(card: Card)
    }
}
