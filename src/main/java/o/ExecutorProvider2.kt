package o

import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The executors o/CoroutineDispatchers.kt turns into dispatchers: one shared pool for its executor
 * scope, and the executor the network scope runs on.
 */
object ExecutorProvider2 {
    private val executorService: ExecutorService by lazy { Executors.newCachedThreadPool() }

    fun executorService(): ExecutorService = executorService

    fun executor(): Executor = executorService
}
