@file:JvmName("RetryWithDelay")

package o

import java.util.concurrent.TimeUnit

/**
 * Runs [block] until it returns true, at most [times] times, waiting [delayNanos] between two
 * attempts. An attempt that throws counts as failed and is logged. Returns whether an attempt
 * succeeded.
 */
fun retryWithDelay(times: Int, delayNanos: Long, logger: InternalLogger, block: () -> Boolean): Boolean {
    var attempt = 0
    while (attempt < times) {
        if (attempt > 0) {
            try {
                TimeUnit.NANOSECONDS.sleep(delayNanos)
            } catch (e: InterruptedException) {
                Thread.currentThread().interrupt()
                return false
            }
        }
        val succeeded = try {
            block()
        } catch (e: Exception) {
            logger.log(InternalLogger.Level.ERROR, InternalLogger.Target.MAINTAINER, { "Internal operation failed" }, e)
            false
        }
        if (succeeded) return true
        attempt++
    }
    return false
}
