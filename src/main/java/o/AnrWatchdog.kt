/*
 * Watches whether a Handler's thread keeps processing messages. run loops on its own thread, posts
 * a Signal and waits up to timeout ms for it to execute. If the wait expires, an ANRException
 * error is recorded, and the loop then blocks until the signal runs, so one stall is reported
 * once. The loop exits when stop's volatile flag is seen at the start of a cycle or the thread is
 * interrupted.
 */
package o

import android.os.Handler
import com.datadog.android.rum.internal.anr.ANRException
import kotlin.collections.emptyMap

class AnrWatchdog(
    private val reporter: SdkCore,
    private val handler: Handler,
    private val timeout: Long = ANR_THRESHOLD_IN_MS,
    private val interval: Long = ANR_CHECK_INTERVAL_IN_MS
) : Runnable {

    @Volatile
    private var stopped = false

    @Suppress("TooGenericExceptionCaught", "InfiniteLoopStatement")
    override fun run() {
        while (!Thread.interrupted()) {
            if (stopped) return

            try {
                val signal = Signal()

                synchronized(signal) {
                    // The lock is taken before posting so that Signal.run, which locks the same
                    // object, cannot notify before this thread is waiting. If the post fails, the
                    // watchdog exits.
                    if (!handler.post(signal)) return

                    @Suppress("WaitOutsideOfWhile")
                    (signal as Object).wait(timeout)

                    // The handler's thread did not run the signal in time.
                    if (!signal.isSignaled()) {
                        ItemDetailsRegistry.getOrCreate(reporter)
                            .addError(
                                ANR_DEFAULT_MESSAGE,
                                ErrorSource.SOURCE,
                                ANRException(handler.looper.thread),
                                emptyMap()
                            )

                        @Suppress("WaitOutsideOfWhile")
                        (signal as Object).wait()
                    }
                }

                if (interval > 0) {
                    // With the defaults, a responsive handler is rechecked roughly every 500 ms
                    // plus its response time, and a stalled one is reported after 5000 ms.
                    Thread.sleep(interval)
                }
            } catch (e: InterruptedException) {
                return
            }
        }
    }

    fun stop() {
        stopped = true
    }

    class Signal : Runnable {

        private var signaled = false

        override fun run() {
            synchronized(this) {
                signaled = true
                (this as Object).notifyAll()
            }
        }

        fun isSignaled(): Boolean {
            return signaled
        }
    }

    companion object {
        private const val ANR_THRESHOLD_IN_MS = 5000L
        private const val ANR_CHECK_INTERVAL_IN_MS = 500L
        private const val ANR_DEFAULT_MESSAGE = "Application Not Responding"
    }
}
