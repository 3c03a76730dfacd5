/*
 * Thread pool executor that, after each task runs, hands the task, its throwable if any and the
 * stored handler to ExecutorErrorLogger.
 */
package o

import java.util.concurrent.BlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class LoggingThreadPoolExecutor(
    corePoolSize: Int,
    maximumPoolSize: Int,
    keepAliveTime: Long,
    unit: TimeUnit,
    workQueue: BlockingQueue<Runnable>,
    private val errorHandler: ConfigSerializationProxy,
) : ThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue) {
    override fun afterExecute(r: Runnable?, t: Throwable?) {
        super.afterExecute(r, t)
        // Runs after the base hook; t is null when nothing was thrown out of the task's run
        // method.
        ExecutorErrorLogger.report(r, t, errorHandler)
    }
}
