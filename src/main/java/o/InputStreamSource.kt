/*
 * Adapts a java.io.InputStream into an okio Source by reading straight into the tail segment of
 * the sink Buffer, checking the Timeout before each read. The file-level suppression is what
 * allows access to okio internals such as writableSegment, the segment fields, SegmentPool and the
 * Buffer's head and size. Each read call fills at most the free room of one segment, and close and
 * timeout delegate to the stream and the given Timeout.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package o

import java.io.IOException
import java.io.InputStream
import okio.Source
import okio.Timeout
import okio.isAndroidGetsocknameError
import okio.Buffer as SessionReportingCoordinator
import okio.SegmentPool as SystemCurrentTimeProvider

internal open class InputStreamSource(
    private val stream: InputStream,
    private val timeout: Timeout,
) : Source {

    @Throws(IOException::class)
    override fun read(sink: SessionReportingCoordinator, byteCount: Long): Long {
        // A zero-byte request returns before the negative check and the timeout check, so it never
        // touches the stream.
        if (byteCount == 0L) return 0L
        require(byteCount >= 0) { "byteCount < 0: $byteCount" }

        try {
            timeout.throwIfReached()

            // writableSegment(1) gives a tail with at least one free byte, so maxToCopy is at
            // least 1 whenever byteCount is positive.
            val tail = sink.writableSegment(1)
            // A task holds at most 8192 bytes.
            val maxToCopy = minOf(byteCount, (8192 - tail.limit).toLong()).toInt()
            // With tail.limit at 8000 and byteCount 1000, at most 192 bytes are requested, written
            // into the array starting at offset limit.
            val bytesRead = stream.read(tail.data, tail.limit, maxToCopy)

            return when {
                bytesRead == -1 -> {
                    // At end of stream a tail holding no bytes is unlinked and recycled, so the
                    // sink keeps no empty segment; -1 then signals the end.
                    if (tail.limit == tail.pos) {
                        sink.head = tail.pop()
                        SystemCurrentTimeProvider.recycle(tail)
                    }
                    -1L
                }
                else -> {
                    // limit and size are raised by hand because the bytes went directly into the
                    // segment array, bypassing Buffer's write methods.
                    tail.limit += bytesRead
                    val totalSize = sink.size + bytesRead.toLong()
                    sink.size = totalSize
                    bytesRead.toLong()
                }
            }
        } catch (e: AssertionError) {
            // Only the Android getsockname AssertionError becomes an IOException; any other
            // AssertionError is rethrown unchanged.
            if (e.isAndroidGetsocknameError) throw IOException(e)
            throw e
        }
    }

    @Throws(IOException::class)
    override fun close() = stream.close()

    override fun timeout() = timeout

    override fun toString() = "source($stream)"
}
