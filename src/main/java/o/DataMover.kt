package o

import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Moves data from a source to a destination file.
 *
 * @property sourceDir The source file.
 * @property destinationDir The destination file.
 * @property fileMover The mover that moves the contents from the source to the destination.
 * @property logger The logger.
 *
 * @constructor Create a [Task] that moves contents from [sourceDir] to [destinationDir]
 */
internal class DataMover(
    val sourceDir: File?,
    val destinationDir: File?,
    val fileMover: FileMover,
    @JvmField val logger: InternalLogger
) : Task {

    companion object {
        /**
         * 500 ms, which is 500,000,000 ns.
         */
        private val TIMEOUT_NANOS = TimeUnit.MILLISECONDS.toNanos(
            @Suppress("MagicNumber")
            500
        )
    }

    /**
     * Logs a warning if either directory is null; otherwise moves the data through
     * [retryWithDelay] with three attempts.
     */
    override fun run() {
        // Source is checked first, so when both are null only this warning is logged and nothing
        // is moved.
        if (sourceDir == null) {
            logger.log(
                InternalLogger.Level.WARN,
                InternalLogger.Target.MAINTAINER,
                NullSourceMessage
            )
        } else if (destinationDir == null) {
            logger.log(
                InternalLogger.Level.WARN,
                InternalLogger.Target.MAINTAINER,
                NullDestinationMessage
            )
        } else {
            // Both properties are vals, so they are smart-cast to non-null here.
            retryWithDelay(
                3,
                TIMEOUT_NANOS,
                logger
            ) {
                fileMover.moveContents(sourceDir, destinationDir)
            }
        }
    }
}
