/*
 * Maps each ShippingAddressRequirements to exactly one BalanceUpdate built from its payment and
 * passes it to the wrapped collector.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class BalanceEmitter(
    private val collector: FlowCollector<BalanceUpdate>
) : FlowCollector<ShippingAddressRequirements> {

    override suspend fun emit(value: ShippingAddressRequirements) {
        // When payment is null, the update carries empty text, false and null nutritional data.
        val text = value.payment()?.translation()?.text() ?: ""
        val enabled = value.payment()?.isEnabled() ?: false
        val nutritionalData = value.payment()?.nutritionalData()

        collector.emit(
            BalanceUpdate(
                nutritionalData,
                text,
                enabled
            )
        )
    }

}
