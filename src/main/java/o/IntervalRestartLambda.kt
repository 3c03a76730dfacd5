package o

internal class IntervalRestartLambda(private val interval: TimeInterval) {
    /**
     * A null job is skipped, so the first call only launches one.
     */
    operator fun invoke() {
        // Cancels the running job and replaces it with one that waits for the stop
        interval.job?.cancel()
        interval.job = interval.launchJob { IntervalStopLambda(interval).invoke() }
    }
}
