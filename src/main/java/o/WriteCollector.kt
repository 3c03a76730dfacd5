package o

import kotlinx.coroutines.flow.collect

/**
 * Suspends until the flow from write() completes; any exception from that flow reaches the caller.
 */
private class WriteCollector(private val interval: TimeInterval) {

    // Runs the flow to completion; its values are not used.
    suspend fun collectWrites() {
        interval.write().collect()
    }
}
