/*
 * Limits how often refreshes happen. shouldRefresh allows a refresh when one is asked for, after a
 * retryable failure, or once the nanosecond interval has passed, and each allowed call restarts
 * the interval.
 */
package o

import java.util.concurrent.TimeUnit

/**
 * Refresh interval implementation. Default is 30 seconds if a retry is not
 * requested.
 */
public class IntervalRefreshPolicy constructor(private val refreshInterval: Long = IntervalRefreshPolicy.DEFAULT_INTERVAL) : RefreshPolicy {

    /**
     * Set one default interval in the past, so with the default interval the very first call
     * already finds the window closed.
     */
    private var lastRefresh: Long = System.nanoTime() - IntervalRefreshPolicy.DEFAULT_INTERVAL

    override fun shouldRefresh(refreshRequested: Boolean, newStatus: RefreshStatus): Boolean {
        val isInTimeout = newStatus is RefreshStatus.Failure && newStatus.isRetryable

        val intervalWindowClosed = System.nanoTime() - lastRefresh > refreshInterval
        if (!refreshRequested && !isInTimeout && !intervalWindowClosed) {
            return false
        }
        // Updated only when returning true, so denied calls do not push the next allowed refresh
        // further out.
        lastRefresh = System.nanoTime()
        return true
    }

    companion object {

        @JvmField
        val DEFAULT_INTERVAL: Long = TimeUnit.SECONDS.toNanos(30)
    }
}
