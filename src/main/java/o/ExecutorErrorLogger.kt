package o

import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future

/** Reports, after a task of the logging executors has run, the failure it ended with. */
object ExecutorErrorLogger {
    @JvmStatic
    fun report(task: Runnable?, t: Throwable?, logger: InternalLogger) {
        var error = t
        // A submitted or scheduled task keeps its failure inside its Future; once done, get() gives it up.
        if (error == null && task is Future<*> && task.isDone) {
            try {
                task.get()
            } catch (e: CancellationException) {
                error = e
            } catch (e: ExecutionException) {
                error = e.cause
            } catch (e: InterruptedException) {
                Thread.currentThread().interrupt()
            }
        }
        if (error != null) {
            logger.log(
                InternalLogger.Level.ERROR,
                listOf(InternalLogger.Target.USER, InternalLogger.Target.TELEMETRY),
                { "Uncaught exception during the task execution" },
                error,
            )
        }
    }
}
