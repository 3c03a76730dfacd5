/*
 * Declares a buffered reading contract that is both an okio Source and a NIO ReadableByteChannel.
 * It exposes its buffer, an InputStream view and a peek view. It also offers typed reads of bytes,
 * integers, strings and byte strings, plus selection among okio Options and skipping. The aliased
 * imports refer to okio's Buffer, ByteString, Options and Sink.
 */
package o

import java.io.IOException
import java.io.InputStream
import java.nio.channels.ReadableByteChannel
import java.nio.charset.Charset
import okio.Source
import okio.Buffer as SessionReportingCoordinator
import okio.ByteString as getSortedCustomAttributes
import okio.Options as removeAllReports
import okio.Sink as ByteStringMatcher

/**
 * Extending both Source and ReadableByteChannel lets one object serve okio-style reads and NIO
 * channel reads.
 */
interface BufferedReadSource : Source, ReadableByteChannel {
    val buffer: SessionReportingCoordinator
    fun inputStream(): InputStream
    @Throws(IOException::class) fun exhausted(): Boolean
    fun peek(): BufferedReadSource
    @Throws(IOException::class) fun readAll(sink: ByteStringMatcher): Long
    @Throws(IOException::class) fun readByteString(): getSortedCustomAttributes
    @Throws(IOException::class) fun readByteString(byteCount: Long): getSortedCustomAttributes
    @Throws(IOException::class) fun readByteArray(byteCount: Long): ByteArray
    @Throws(IOException::class) fun readFully(sink: ByteArray)
    @Throws(IOException::class) fun readUtf8(): String
    @Throws(IOException::class) fun readUtf8(byteCount: Long): String
    @Throws(IOException::class) fun select(options: removeAllReports): Int
    /**
     * request answers with a Boolean, while require returns nothing, so a shortfall in require can
     * only reach the caller through the declared IOException.
     */
    @Throws(IOException::class) fun request(byteCount: Long): Boolean
    @Throws(IOException::class) fun require(byteCount: Long)
    @Throws(IOException::class) fun readByte(): Byte
    @Throws(IOException::class) fun readShort(): Short
    @Throws(IOException::class) fun readInt(): Int
    @Throws(IOException::class) fun readLong(): Long
    /**
     * readLongLe is the only little-endian read here; readShort, readInt and readLong carry no
     * byte-order suffix.
     */
    @Throws(IOException::class) fun readLongLe(): Long
    @Throws(IOException::class) fun readDecimalLong(): Long
    @Throws(IOException::class) fun skip(byteCount: Long)
    @Throws(IOException::class) fun readString(charset: Charset): String
    @Throws(IOException::class) fun rangeEquals(offset: Long, bytes: getSortedCustomAttributes): Boolean
    @Throws(IOException::class) fun readByteArray(): ByteArray
    @Throws(IOException::class) fun readFully(sink: SessionReportingCoordinator, byteCount: Long)
}
