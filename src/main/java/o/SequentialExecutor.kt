package o

import java.util.ArrayDeque
import java.util.concurrent.Executor

internal class SequentialExecutor(
    private val delegate: Executor
) : Executor {
    /**
     * The currently running task, if any.
     */
    private var active: Runnable? = null

    /**
     * The queue of operations.
     */
    private val queue = ArrayDeque<Runnable>()

    /**
     * The lock that controls the access to the queue and the current running state.
     */
    private val lock = Any()

    override fun execute(command: Runnable) {
        synchronized(lock) {
            queue.offer(
                Runnable {
                    try {
                        command.run()
                    } finally {
                        // This runs in finally so a throwing task still hands off to the next one.
                        // Without it, active stays set and the queue stalls.
                        scheduleNext()
                    }
                }
            )
            // A chain starts only when nothing is running, so the delegate holds at most one task
            // at a time.
            if (active == null) {
                scheduleNext()
            }
        }
    }

    /**
     * Schedules the next operation.
     */
    fun scheduleNext() {
        synchronized(lock) {
            // An empty queue resets active to null, letting the next execute restart the chain.
            active = queue.poll()
            active?.let {
                delegate.execute(it)
            }
        }
    }
}
