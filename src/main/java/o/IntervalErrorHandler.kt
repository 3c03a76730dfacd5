/*
 * Calls onGetStatsCompleted on the interval, then returns the given throwable unchanged.
 */
package o

private class IntervalErrorHandler(private val interval: TimeInterval) {

    suspend fun handle(e: Throwable): Throwable {
        interval.onGetStatsCompleted()
        return e
    }
}
