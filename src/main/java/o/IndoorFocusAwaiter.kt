/*
 * Wraps IndoorFocusTracker as a Fetchable. fetch suspends until the tracker's awaitFocus returns
 * and then yields Unit. refresh keeps the Fetchable default. Both methods update the companion
 * counters modulo 128.
 */
package o

/**
 * Suspends on [IndoorFocusTracker.awaitFocus]
 */
class IndoorFocusAwaiter(private val indoorBuilding: IndoorFocusTracker) : Fetchable<Unit, Unit> {
    companion object {
        // Call counters
        private var J = 1
        private var liveAllChangeFlags = 0
    }

    override fun refresh() {
        // Only the counter changes around the call, so all refresh behaviour comes from the
        // Fetchable default.
        liveAllChangeFlags = (J + 75) % 128
        super.refresh()
        liveAllChangeFlags = (J + 89) % 128
    }

    override suspend fun fetch(p0: Unit): Unit {
        J = (liveAllChangeFlags + 67) % 128
        val awaitFocus = awaitFocus(p0)
        J = (liveAllChangeFlags + 65) % 128
        return awaitFocus
    }

    suspend fun awaitFocus(p0: Unit) {
        indoorBuilding.awaitFocus()
    }
}

/** The attempts reset under the name FocusSourceReaderFactory builds it by. */
typealias FocusSourceReader = IndoorFocusAwaiter
