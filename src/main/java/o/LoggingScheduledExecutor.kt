/*
 * Scheduled thread pool that hands each finished task and any thrown error to ExecutorErrorLogger
 * with its handler.
 */
package o

import java.util.concurrent.ScheduledThreadPoolExecutor

class LoggingScheduledExecutor(
    corePoolSize: Int,
    private val errorHandler: ConfigSerializationProxy,
) : ScheduledThreadPoolExecutor(corePoolSize) {
    override fun afterExecute(r: Runnable?, t: Throwable?) {
        super.afterExecute(r, t)
        ExecutorErrorLogger.report(r, t, errorHandler)
    }
}
