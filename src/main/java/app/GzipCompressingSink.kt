/*
 * Gzip-compresses bytes on their way to another okio Sink. The constructor writes the gzip header
 * straight into the buffered sink. Each `write` first adds the bytes to a running CRC32 and then
 * sends them through a raw DeflaterSink. `close` finishes the deflate stream, appends the CRC and
 * size trailer, and releases the Deflater and the underlying sink.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app

import java.io.IOException
import java.util.zip.CRC32
import java.util.zip.Deflater
import okio.DeflaterSink
import okio.Buffer as SessionReportingCoordinator
import okio.RealBufferedSink as BufferingSink
import okio.Sink as ByteStringMatcher

/**
 * Sink that gzip-compresses everything written to it before passing it on to [sink].
 */
class GzipCompressingSink(sink: ByteStringMatcher) : ByteStringMatcher {
    private var closed = false
    private val bufferedSink = BufferingSink(sink)
    /**
     * Level -1 is the default compression level. `nowrap = true` makes the Deflater emit raw
     * deflate data with no zlib framing, so the gzip header and trailer written here are the only
     * framing.
     */
    private val deflater = Deflater(-1, true)
    private val deflaterSink = DeflaterSink(bufferedSink, deflater)
    private val crc = CRC32()

    init {
        // Gzip header: magic, compression method, flags, modification time, extra flags, OS.
        val buffer = bufferedSink.buffer

        buffer.writeShort(8075)

        buffer.writeByte(Deflater.DEFLATED)

        buffer.writeByte(0)

        buffer.writeInt(0)

        buffer.writeByte(0)
        buffer.writeByte(0)

    }

    @Throws(IOException::class)
    override fun write(
        request: SessionReportingCoordinator,
        l: Long,
    ) {
        // A count of zero returns before `updateCrc`, which would otherwise dereference the buffer
        // head of what may be an empty buffer.
        if (l < 0) {
            throw IllegalArgumentException("byteCount < 0: $l".toString())
        }

        if (l == 0L) return

        // Must run before `deflaterSink.write`, because that call consumes the bytes from
        // `request`. `updateCrc` only reads the segments without removing them.
        updateCrc(
            request,
            l,
        )

        deflaterSink.write(
            request,
            l,
        )
    }

    @Throws(IOException::class)
    override fun flush() {
        deflaterSink.flush()
    }

    override fun timeout() = bufferedSink.timeout()

    @Throws(IOException::class)
    override fun close() {
        if (closed) return

        // Every cleanup step below is attempted even if an earlier one fails. Only the first
        // throwable is kept and rethrown, after `closed` is set, so a second `close` call does
        // nothing.
        var thrown: Throwable? = null
        try {
            deflaterSink.finishDeflate()

            writeTrailer()
        } catch (e: Throwable) {
            thrown = e
        }

        try {
            deflater.end()
        } catch (e: Throwable) {
            if (thrown == null) thrown = e
        }

        try {
            bufferedSink.close()
        } catch (e: Throwable) {
            if (thrown == null) thrown = e
        }
        closed = true

        if (thrown != null) throw thrown
    }

    // Gzip trailer: CRC32 of the uncompressed data, then its size.
    private fun writeTrailer() {
        bufferedSink.writeIntLe(
            crc.value.toInt(),
        )

        // Gzip stores the size modulo 2^32. `toInt` keeps only the low 32 bits, so for example
        // 2^32 + 5 input bytes are recorded as 5.
        bufferedSink.writeIntLe(
            deflater.bytesRead.toInt(),
        )
    }

    private fun updateCrc(
        request: SessionReportingCoordinator,
        length: Long,
    ) {
        // Walks the buffer's segment chain from the head. For example, with segments of 8192 and
        // 100 bytes and a length of 8200, it hashes 8192 bytes, then 8.
        var remaining = length
        var head = request.head!!

        while (remaining > 0) {
            val fits = head.limit - head.pos

            val segmentByteCount = fits.toLong().coerceAtMost(remaining).toInt()

            crc.update(
                head.data,
                head.pos,
                segmentByteCount,
            )

            remaining -= segmentByteCount

            head = head.next!!
        }
    }
}
