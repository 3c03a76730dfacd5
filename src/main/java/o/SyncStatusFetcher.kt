/*
 * Turns the source's continuation-based isSynced into a suspending fetch that returns its Boolean,
 * and lets refresh run the Fetchable default; both methods rewrite the shared companion counters.
 */
package o

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import shared.OrderRepository as SyncStatusSource

class SyncStatusFetcher(private val source: SyncStatusSource) : Fetchable<Unit?, Boolean> {

    companion object {

        // Flow counters: oddCounter always stays odd and evenCounter always stays even,
        // so the throwing branches below are never taken.
        private var oddCounter = 1

        private var evenCounter = 0
    }

    override suspend fun fetch(input: Unit?): Boolean {
        val i = evenCounter + 39
        oddCounter = i % 128
        val parity = i % 2
        val j = evenCounter + 15
        oddCounter = j % 128
        // If isSynced returns COROUTINE_SUSPENDED, the call suspends until the continuation is
        // resumed; any other value is returned at once.
        val synced = suspendCoroutineUninterceptedOrReturn<Boolean> { source.isSynced(it) }
        if (j % 2 == 0) {
            throw NullPointerException()
        }
        // Example: evenCounter 0 gives j 15 and oddCounter 15, then k 46 and evenCounter 46.
        val k = oddCounter + 31
        evenCounter = k % 128
        if (k % 2 != 0) {
            throw NullPointerException()
        }
        return synced
    }

    override fun refresh() {
        val i = oddCounter + 109
        evenCounter = i % 128
        // super.refresh() runs before either parity check.
        super.refresh()
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        // Example: oddCounter 15 gives j 138 and evenCounter 10, so it returns here.
        val j = oddCounter + 123
        evenCounter = j % 128
        if (j % 2 == 0) {
            return
        }
        throw ArithmeticException("/ by zero")
    }
}
