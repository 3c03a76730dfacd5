package app

import com.jaldara.emea.base_kmm.data.vo.Card
import com.jaldara.emea.base_kmm.data.vo.CardBalanceDTO

class TransferCardBalance(
    private val transferService: CardBalanceRepository,
    private val analytics: AnalyticsLogger
) : Fetchable  {

    override suspend fun execute(parameters: Any?) {
        // Any value other than a Param, null included, throws ClassCastException here.
        transfer(parameters as Param)
    }

    suspend fun transfer(param: Param) {
        val result = transferService.transferBalance(
            fromCard = param.cardFrom,
            toCard = param.cardTo,
            amountToTransfer = param.amountToTransfer
        )

        // Store every returned balance under its currency code.
        result.forEach { dto: CardBalanceDTO ->
            transferService.saveBalance(
                currencyCode = dto.currencyCode.orEmpty(),
                cardBalanceDTO = dto
            )
        }
        // Logged only after every balance is saved; if the transfer or any save throws, no event
        // is sent.
        analytics.logEvent(evenAction = "pay_transferred_balance")
    }

    data class Param(
        val cardFrom: Card,
        val cardTo: Card,
        val amountToTransfer: Double,
        val isPartialTransfer: Boolean
    )
}
