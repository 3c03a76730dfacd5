/*
 * Moves balance between two cards through the card repository, then saves each balance it returns
 * under that balance's card id. After the saves, it logs an analytics event. fetch casts its
 * argument to Param, so any other type throws.
 */
package app

import com.jaldara.emea.base_kmm.data.vo.Card
import com.jaldara.emea.base_kmm.data.vo.CardBalanceDTO
import cards.CardStore as CardBalanceRepository
import o.Fetchable

class TransferCardBalance(
    private val transferService: CardBalanceRepository,
    private val analytics: AnalyticsLogger
) : Fetchable<Any?, Unit>  {

    override suspend fun fetch(parameters: Any?) {
        transfer(parameters as Param)
    }

    suspend fun transfer(param: Param) {
        val result = transferService.transferBalance(
            fromCard = param.cardFrom,
            toCard = param.cardTo,
            transferAmount = param.amountToTransfer
        )

        // Store every returned balance under its card.
        result.forEach { dto: CardBalanceDTO ->
            transferService.saveBalance(
                cardId = dto.cardId,
                balance = dto
            )
        }
        // This runs only after every save succeeds; if the transfer or a save throws, nothing is
        // logged.
        analytics.log("pay_transferred_balance")
    }

    data class Param(
        val cardFrom: Card,
        val cardTo: Card,
        val amountToTransfer: Double,
        val isPartialTransfer: Boolean
    )
}
