/*
 * Ties a coroutine Job to a lifecycle: on each state change the Job is cancelled once the owner
 * reaches DESTROYED, and the queue in listener is paused while the owner sits below the stored
 * state and resumed otherwise. dispose detaches the observer and finishes the queue.
 */
package common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver as StateEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job

class LifecycleJobController {
    /**
     * Threshold state: the owner must be at least this far along for the queue to run. All four
     * lateinit fields throw if read before they are set.
     */
    private lateinit var state: Lifecycle.State
    private lateinit var listener: PausableQueue
    private lateinit var lifecycle: Lifecycle
    private lateinit var observer: StateEventObserver

    fun dispose() {
        lifecycle.removeObserver(observer)
        listener.finish()
    }

    companion object {
        private fun dispatchStateChange(
            controller: LifecycleJobController,
            job: Job,
            owner: LifecycleOwner,
            event: Lifecycle.Event
        ) {
            when {
                owner.lifecycle.currentState === Lifecycle.State.DESTROYED -> {
                    job.cancel()
                    controller.dispose()
                }
                owner.lifecycle.currentState < controller.state -> {
                    controller.listener.pause()
                }
                else -> {
                    controller.listener.resume()
                }
            }
        }

        @JvmStatic
        fun onStateChanged(
            controller: LifecycleJobController,
            job: Job,
            owner: LifecycleOwner,
            event: Lifecycle.Event
        ) {
            dispatchStateChange(controller, job, owner, event)
        }
    }
}
