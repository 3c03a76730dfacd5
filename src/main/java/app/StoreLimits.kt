/*
 * Holds immutable limit settings, overridable by name or via copy().
 */
package app

/**
 * For example, 4 MiB is 4,194,304 bytes and 18 hours is 64,800,000 ms.
 */
data class StoreLimits(
    val timeoutMillis: Long = 5000L,
    val memoryBytes: Long = 4L * 1024 * 1024,
    val chunkBytes: Long = 512L * 1024,
    val maxEntries: Int = 500,
    val retentionMillis: Long = 18L * 60 * 60 * 1000,
    val maxDiskBytes: Long = 512L * 1024 * 1024,
    val flushIntervalMillis: Long = 1_000L
) {
    companion object
}
