/*
 * Wipes a directory through a Deleter. The call is wrapped in retryWithDelay with three attempts
 * and a 500 ms delay.
 */
package o

import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Deletes the files on a directory.
 */
class DirectoryWipeTask(
    val directory: File?,
    val deleter: Deleter,
    @JvmField val logger: InternalLogger,
) : Task {
    override fun run() {
        // A null directory is logged as a warning for maintainers, and nothing is deleted.
        if (directory == null) {
            logger.log(
                InternalLogger.Level.WARN,
                InternalLogger.Target.MAINTAINER,
                { "Can't wipe data from a null directory" },
            )
            return
        }
        retryWithDelay(3, timeoutNanos, logger) {
            deleter.wipe(directory)
        }
    }

    companion object {
        /**
         * 500 ms in nanoseconds, which is the unit retryWithDelay takes here.
         */
        private val timeoutNanos = TimeUnit.MILLISECONDS.toNanos(500)
    }
}
