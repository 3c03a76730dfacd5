/*
 * Persists each delivered result to disk: onResult serializes the item, then, holding this
 * instance's lock, checks the byte count against config.maxDiskBytes and writes the bytes to the
 * directory from storage. Items that are too large are logged and dropped.
 */
package o

import java.util.Locale

open class CacheWriter<T : Any>(
    @JvmField val storage: FileRoots,
    @JvmField val serializer: Serializer<T>,
    @JvmField val store: FileStore,
    @JvmField val logger: Logger,
    val config: CacheConfig
) : ResultListener<T> {

    override fun onResult(result: T) {
        writeItem(result)
    }

    private fun writeItem(item: T) {
        // When serialization returns null, nothing is written.
        val bytes = SerializerHelper.serialize(serializer, item, logger) ?: return
        synchronized(this) {
            writeBytes(bytes)
        }
    }

    private fun writeBytes(bytes: ByteArray) =
        if (checkSize(bytes.size)) {
            // If no directory is available, the write yields false.
            storage.getDir()?.let { dir ->
                store.write(dir, bytes, false)
            } ?: false
        } else false

    private fun checkSize(size: Int): Boolean {
        return if (size > config.maxDiskBytes) {
            logger.log(
                Logger.Level.ERROR,
                listOf(Logger.Target.USER, Logger.Target.TELEMETRY),
                { "Can't write data with size %d (max item size is %d)".format(Locale.US, size, config.maxDiskBytes) }
            )
            false
        } else true
    }

    companion object
}
