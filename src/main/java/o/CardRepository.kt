package o

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class CardRepository(
    private val deviceRegistry: DeviceRegistry
) : Fetchable<CardRepository.Param, Unit> {
    data class Param(
        val action: String,
        val cardNumber: String
    )

    override fun refresh() {
        super.refresh()
    }

    /**
     * Returns nothing; the only effect is registerDevice on the registry, passing action before
     * cardNumber.
     */
    override suspend fun fetch(param: Param) {
        val action = param.action
        val cardNumber = param.cardNumber
        suspendCoroutineUninterceptedOrReturn { deviceRegistry.registerDevice(action, cardNumber, it) }
    }
}
