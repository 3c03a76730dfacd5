/*
 * Suspends until the given interval finishes awaiting its stop.
 */
package o

internal class IntervalStopLambda(private val interval: TimeInterval) {
    suspend operator fun invoke() {
        interval.awaitStop()
    }
}
