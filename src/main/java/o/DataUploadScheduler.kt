/*
 * Builds one DataUploadTask from the upload collaborators, the executor and the config, then
 * reuses that same instance for both operations. schedule passes it to ScheduleHelper under the
 * job name "Data upload", with an initial delay in milliseconds taken from the task. cancel
 * removes that instance from the executor's queue.
 */
package o

import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Data upload scheduler
 */
internal class DataUploadScheduler(
    guard: UploadGuard,
    encoder: UploadEncoder,
    spec: UploadSpec,
    monitor: NetworkMonitor,
    batteryListener: BatteryListener,
    backoff: BackoffTiming,
    private val executor: ScheduledThreadPoolExecutor,
    private val config: ServiceConfig
) : UploadTaskScheduler {
    private val task: DataUploadTask =
        DataUploadTask(executor, guard, encoder, spec, monitor, batteryListener, backoff, config = config)

    override fun schedule() {
        ScheduleHelper.schedule(
            executor, jobName = "Data upload",
            initialDelay = task.delayMillis(),
            unit = TimeUnit.MILLISECONDS, config = config, task = task
        )
    }

    override fun cancel() {
        executor.remove(task)
    }

}
