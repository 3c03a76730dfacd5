package o

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

internal class LoyaltyBalanceErrorCollector(
    private val builder: `LoyaltyPointsBalance$Builder`
) : suspend () -> Unit {

    /** Collects the builder's error flow, throwing the first non-null error it emits. */
    override suspend fun invoke() {
        val flow = builder.mapErrors(
            builder.errorSource().buildFlow(Unit).onEach(ErrorLogCollector()),
            ThrowablePassThrough
        )
        // A bare collect() runs the flow only for its onEach check; it returns when the flow
        // completes and throws on the first error.
        flow.collect()
    }
}
