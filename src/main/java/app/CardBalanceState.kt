/*
 * Card balance outcome: empty, success holding a balance DTO, or failure holding the thrown error.
 */
package app

import com.jaldara.emea.base_kmm.data.vo.CardBalanceDTO

sealed class CardBalanceState {
    object Empty : CardBalanceState()

    class Success(private val dto: CardBalanceDTO) : CardBalanceState()
    class Failure(private val error: Throwable) : CardBalanceState()
}
