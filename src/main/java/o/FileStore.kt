/*
 * Reads and writes whole files as byte arrays for the FileReadWriter contract, turning IOException
 * and SecurityException into a false result or an empty array. Each failure is logged at ERROR
 * level to both the maintainer and telemetry targets, with a message naming the file path. Writes
 * go through writeFile, which holds an exclusive channel lock while the bytes are written.
 */
package o

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale

internal class FileStore(
    private val reporter: InternalLogger
) : FileReadWriter {
    /**
     * Returns true only when writeFile completes; append true adds the data after existing
     * content, false replaces it, and exception types other than the two caught ones still
     * propagate.
     */
    override fun write(file: File, data: ByteArray, append: Boolean): Boolean {
        return try {
            writeFile(file, append, data)
            true
        } catch (e: IOException) {
            // The message is passed as a lambda, so the string is only built if the logger
            // evaluates it.
            reporter.log(
                InternalLogger.Level.ERROR,
                listOf(InternalLogger.Target.MAINTAINER, InternalLogger.Target.TELEMETRY),
                { String.format(Locale.US, "Unable to write data to file: %s", file.path) },
                e
            )
            false
        } catch (e: SecurityException) {
            reporter.log(
                InternalLogger.Level.ERROR,
                listOf(InternalLogger.Target.MAINTAINER, InternalLogger.Target.TELEMETRY),
                { String.format(Locale.US, "Unable to write data to file: %s", file.path) },
                e
            )
            false
        }
    }

    /**
     * A missing file, a directory and a failed read all return the same empty array, so callers
     * cannot tell an empty file from a failure by the result alone.
     */
    override fun read(file: File): ByteArray {
        return try {
            when {
                !file.exists() -> {
                    reporter.log(
                        InternalLogger.Level.ERROR,
                        listOf(InternalLogger.Target.MAINTAINER, InternalLogger.Target.TELEMETRY),
                        { String.format(Locale.US, "Unable to read data from file: %s", file.path) }
                    )
                    // The shared EMPTY_BYTES instance is returned, so a caller that writes into it
                    // changes what later failed reads return.
                    EMPTY_BYTES
                }
                file.isDirectory -> {
                    reporter.log(
                        InternalLogger.Level.ERROR,
                        listOf(InternalLogger.Target.MAINTAINER, InternalLogger.Target.TELEMETRY),
                        { String.format(Locale.US, "Unable to read data from file: %s", file.path) }
                    )
                    EMPTY_BYTES
                }
                else -> {
                    // Loads the entire file into memory at once.
                    file.readBytes()
                }
            }
        } catch (e: IOException) {
            reporter.log(
                InternalLogger.Level.ERROR,
                listOf(InternalLogger.Target.MAINTAINER, InternalLogger.Target.TELEMETRY),
                { String.format(Locale.US, "Unable to read data from file: %s", file.path) },
                e
            )
            EMPTY_BYTES
        } catch (e: SecurityException) {
            reporter.log(
                InternalLogger.Level.ERROR,
                listOf(InternalLogger.Target.MAINTAINER, InternalLogger.Target.TELEMETRY),
                { String.format(Locale.US, "Unable to read data from file: %s", file.path) },
                e
            )
            EMPTY_BYTES
        }
    }

    @Throws(IOException::class)
    private fun writeFile(file: File, append: Boolean, data: ByteArray) {
        FileOutputStream(file, append).use { stream ->
            // Hold an exclusive lock on the file while writing.
            val lock = stream.channel.lock()
            try {
                stream.write(data)
            } finally {
                lock.release()
            }
        }
    }

    companion object {
        private val EMPTY_BYTES = ByteArray(0)
    }
}
