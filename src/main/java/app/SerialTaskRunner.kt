package app

import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

public class SerialTaskRunner {
    @Volatile
    private var currentJob: Job? = null
    private val ticketCounter = AtomicLong(0L)
    private val completedCounter = AtomicLong(0L)

    public suspend fun <T> runExclusive(operation: suspend () -> T): T {
        // Tickets start at 0 and are handed out in call order, which fixes the run order.
        val myTask = ticketCounter.getAndIncrement()

        return coroutineScope {
            try {
            while (true) {
                // Try to become the "Active" job by waiting for the current one
                if (completedCounter.get() == myTask) {
                    // Break out of the wait loop, we are next!
                    break
                }

                // Wait for the active job to signal it's finished
                currentJob?.join()

                // Re-check: did our job actually get the signal, or was it someone else's turn?
                if (completedCounter.get() != myTask) {
                    // We missed the "window" (e.g., we joined an old job), yield to let others progress
                    yield()
                }
            }
            } catch (e: CancellationException) {
                // Still pass our turn on once it arrives, so later tickets can run.
                withContext(NonCancellable) {
                    while (completedCounter.get() != myTask) {
                        currentJob?.join()
                        yield()
                    }
                    completedCounter.incrementAndGet()
                }
                throw e
            }

            // Execute the work in an async block so we can store the Job reference
            val deferred = async {
                operation()
            }

            // Store the job so the NEXT coroutine knows what to wait for
            currentJob = deferred

            // Signal completion after this job is done
            deferred.invokeOnCompletion {
                // Runs on success, failure or cancellation, so a throwing operation still lets the
                // next ticket run.
                completedCounter.incrementAndGet()
            }

            // Rethrows the operation's exception to this caller.
            deferred.await()
        }
    }
}
