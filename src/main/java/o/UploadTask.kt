/*
 * Each run checks connectivity and battery, asks the guard for a transaction, then encodes and
 * responds. It always queues the next run afterwards. The worker thread blocks on a latch until a
 * guard callback releases it or timeoutMs passes. delayMs is the only mutable state: failures and
 * back-off answers raise it by 10% and accepted uploads lower it by 10%, with each step clamped to
 * maxDelayMs or minDelayMs.
 */
package o

import java.util.concurrent.CountDownLatch
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.math.roundToLong

/**
 * Uploads the stored data when the network is connected and the battery state allows it,
 * then reschedules itself. The delay between runs is adjusted within the configured bounds
 * depending on the upload result.
 */
class UploadTask(
    private val executor: ScheduledThreadPoolExecutor,
    private val stateIndex: ApiGuard,
    private val stateSeed: UploadEncoder,
    private val spec: UrlMatcherSpec,
    private val networkMonitor: NetworkMonitor,
    private val batteryListener: BatteryListener,
    backoff: BackoffTiming,
    private val timeoutMs: Long = UrlMatcherSpec.timeoutHolder.defaultTimeout(),
    private val proxy: ConfigSerializationProxy,
) : RecurringTask {
    @JvmField
    val minDelayMs = backoff.minDelayMs
    @JvmField
    val maxDelayMs = backoff.maxDelayMs
    var delayMs = backoff.mediumDelayMs
        private set

    override fun run() {
        if (hasNetwork() && isDeviceReady()) {
            val instance = spec.buildInstance()
            val latch = CountDownLatch(1)
            // Both callbacks count the latch down; the success path does it in finally, so an
            // exception from upload still releases the waiting thread.
            stateIndex.runGuarded(
                failure = {
                    increaseDelay()
                    latch.countDown()
                },
                success = { transactionId, request ->
                    try {
                        val chunks = request.chunks()
                        val bytes = request.bytes()

                        upload(instance, transactionId, chunks, bytes)
                    } finally {
                        latch.countDown()
                    }
                },
            )

            // The return value is ignored, so a timed-out run still reschedules with the current
            // delayMs, and a callback arriving later only affects a following run.
            latch.await(timeoutMs, TimeUnit.MILLISECONDS)
        }

        scheduleRetry()
    }

    private fun hasNetwork(): Boolean {
        return networkMonitor.currentState()
            .connectionType() != NetworkState.ConnectionType.NETWORK_NOT_CONNECTED
    }

    private fun isDeviceReady(): Boolean {
        val state = batteryListener.batteryState()

        // A level of 10% or less with neither flag set blocks the upload, e.g. 8%, not full and
        // not overheated.
        val isBatteryLowAndCharging = !state.isFull && !state.isOverheated && state.percent <= 10
        return !isBatteryLowAndCharging && !state.용량
    }

    private fun scheduleRetry() {
        // Removes this task from the executor's queue if it is there, before ScheduleHelper queues
        // it again.
        executor.remove(this)
        ScheduleHelper.schedule(
            executor,
            "Data upload",
            delayMs,
            TimeUnit.MILLISECONDS,
            proxy,
            this,
        )
    }

    private fun upload(config: ConfigInstance, request: UploadTransaction, chunks: List<ByteArray>, bytes: ByteArray) {
        val result = stateSeed.encode(config, chunks, bytes)

        val options = when (result) {
            is EncodeResult.Failure -> Options.Empty
            else -> Options.Value(result.options())
        }

        stateIndex.respond(request, options) { builder ->
            if (result.shouldBackOff()) {
                builder.setRetry(false)
                increaseDelay()
            } else {
                builder.setRetry(true)
                decreaseDelay()
            }
        }
    }

    private fun decreaseDelay() {
        // One step from 1000 ms gives 900 ms, never below minDelayMs.
        delayMs = maxOf(minDelayMs, (delayMs * 0.9).roundToLong())
    }

    private fun increaseDelay() {
        // One step from 1000 ms gives 1100 ms, capped at maxDelayMs; below 5 ms the 10% rounds
        // away, e.g. 4 * 1.1 = 4.4 becomes 4.
        delayMs = minOf(maxDelayMs, (delayMs * 1.1).roundToLong())
    }
}
