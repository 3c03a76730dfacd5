/*
 * Runs the callable on the background executor when the object is built, stores its result in
 * value, then counts down latch.
 */
package app

import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.FutureTask

class AsyncResult<T>(callable: Callable<T>) {
    private var value: T? = null
    private var latch: CountDownLatch? = CountDownLatch(1)

    init {
        val futureTask = FutureTask(
            Callable {
                try {
                    value = callable.call()
                } finally {
                    // This sits in finally so the latch opens even when the callable throws.
                    latch?.countDown()
                }
                null
            }
        )

        AppExecutors.backgroundExecutor().execute(futureTask)
    }
}
