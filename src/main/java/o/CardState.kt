package o

import com.jaldara.emea.base_kmm.data.vo.CardBalanceDTO

/** CardBalanceStore's card balance: being loaded, loaded, or failed. */
sealed class CardState {
    object Loading : CardState()

    class Success(val balance: CardBalanceDTO) : CardState()

    class Error(val throwable: Throwable) : CardState()
}
