package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs each body in order. A new body starts only after the previous load job has finished or its
 * wait failed.
 */
internal class StatsCompletedLambda(
    private val repository: MenuRepository,
    private val body: suspend () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Wait for the previous load job; any failure while waiting is ignored.
        runCatching {
            repository.job?.join()
        }

        // The job is stored after launch so the next call waits on it before starting its own
        // body.
        val currentJob = scope.launch(block = ScopedBodyLambda(body)::runBody)
        repository.job = currentJob
    }
}
