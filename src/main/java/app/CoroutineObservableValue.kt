/*
 * Backs an observable value with a coroutine block that a TaskRunner runs: activate starts the
 * runner and deactivate cancels it. The scope uses the main dispatcher in immediate mode. Its
 * SupervisorJob is a child of the context's Job when the context has one, so cancelling that
 * parent also stops the block.
 */
package app

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

class CoroutineObservableValue<T>(
    context: CoroutineContext,
    timeout: Long,
    block: suspend ValueScope<T>.() -> Unit
) : ObservableValue<T>() {

    private var worker: TaskRunner<T>? = null
    private var handler: ReleasableHandle? = null

    init {
        val job = SupervisorJob(context[Job])
        val coroutineScope =
            CoroutineScope(Dispatchers.Main.immediate + context + job)
        worker = TaskRunner<T>(
            controller = this,
            block = block,
            timeout = timeout,
            scope = coroutineScope
        ) {
            // Once this callback clears the reference, later activate and deactivate calls no
            // longer reach a runner.
            worker = null
        }
    }

    suspend fun releaseHandler() {
        handler?.release()
        handler = null
    }

    override fun deactivate() {
        super.deactivate()
        worker?.cancel()
    }

    override fun activate() {
        super.activate()
        worker?.start()
    }

}
