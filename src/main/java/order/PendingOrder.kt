/*
 * Keeps a pending order's state and derives its expiry as stateIndex, read as epoch milliseconds,
 * plus the TTL in minutes. isExpired checks that expiry against the system clock, and
 * toRetryableOrder copies the fields into a PreviousOrderViewData.RetryableOrder.
 */
package order

import com.jaldara.emea.order_kmm.data.vo.PreviousOrderViewData
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

data class PendingOrder(
    val name: String = "",
    val stateIndex: Long = 0L,
    val attempt: Int = 0,
    val ttlMinutes: Int = 0,
    val price: OrderTotals = OrderTotals(),
    val paymentInstrument: PaymentInstrumentType = PaymentInstrumentType(),
    val phoneNumbers: List<OrderPhoneNumber> = emptyList(),
    val tags: List<String> = emptyList(),
    val active: Boolean = false,
    val notified: Boolean = false,
    val maxRetries: Int = 1,
    val tokenization: TokenizationMode = TokenizationMode.UNKNOWN
) {
    // A non-positive TTL falls back to 10 minutes.
    private val expiryMillis: Long
        get() = stateIndex + (ttlMinutes.takeIf { it > 0 } ?: 10) * 60_000

    /**
     * Strict comparison: with stateIndex 1_000_000 and ttlMinutes 0, expiry is 1_600_000 ms, so
     * the order counts as expired only after that instant.
     */
    fun isExpired(): Boolean = Clock.System.now() > Instant.fromEpochMilliseconds(expiryMillis)

    private fun hasCompletedPhoneNumber(): Boolean = phoneNumbers.any { it.isCompleted() }

    /**
     * Arguments are positional, so their order must match RetryableOrder's constructor; the price
     * total is narrowed to Float.
     */
    fun toRetryableOrder(orderId: String, receipt: PreviousOrderViewData.Store, scale: Float, forced: Boolean) =
        PreviousOrderViewData.RetryableOrder(
            name,
            orderId,
            receipt,
            attempt,
            ttlMinutes,
            stateIndex,
            price.total().toFloat(),
            scale,
            active,
            Instant.fromEpochMilliseconds(expiryMillis),
            forced,
            hasCompletedPhoneNumber(),
            notified,
            maxRetries
        )
}
