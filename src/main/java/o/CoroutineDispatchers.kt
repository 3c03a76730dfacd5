/*
 * Supplies coroutine dispatchers backed by shared executors.
 */
package o

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

object CoroutineDispatchers {
    private val executorScope: CoroutineDispatcher = ExecutorProvider2.executorService().asCoroutineDispatcher()

    fun getExecutorScope(): CoroutineDispatcher = executorScope

    /**
     * Each call wraps the executor anew, while the executor-service dispatcher is built once.
     */
    fun getNetworkScope(): CoroutineDispatcher = ExecutorProvider2.executor().asCoroutineDispatcher()
}
