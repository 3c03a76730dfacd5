/*
 * Guards one action and a list of callbacks with a single lock. runAction clears the scheduled
 * flag. If nothing is pending and no drain has happened, it invokes the action and then drain.
 * drain marks the runner as draining, invokes each queued callback in order while holding the
 * lock, and then empties the list. isDrained reports that flag.
 */
package o

import java.util.concurrent.Executor

/** Runs the action once nothing is pending, then runs and clears the queued callbacks. */
class CoalescingRunner constructor(
    private val executor: Executor,
    private val action: () -> Unit
) {
    private var scheduled: Boolean = false
    private val callbacks = mutableListOf< () -> Unit >()
    private var pendingCount: Int = 0
    private var draining = false
    private val stateIndex: Runnable = Runnable {
        CoalescingRunner.runAction(this)
    }
    private val lock = Any()

    val isDrained: Boolean
        get() = synchronized(lock) { draining }

    companion object {
        private fun runAction(runner: CoalescingRunner) {
            synchronized(runner.lock) {
                runner.scheduled = false
                // drain sets draining and nothing in this class clears it, so the action runs at
                // most once per runner.
                if (runner.pendingCount == 0 && !runner.draining) {
                    runner.action()
                    runner.drain()
                }
            }
        }
    }

    fun drain() {
        synchronized(lock) {
            draining = true
            val iterator = callbacks.iterator()
            while (iterator.hasNext()) {
                iterator.next().invoke()
            }
            // The list is cleared after the loop rather than during it, so the iterator stays
            // valid while callbacks run.
            callbacks.clear()
        }
    }
}
