/*
 * Works directly on okio's internal segment ring, with visibility checks suppressed at file level,
 * to match and consume buffered bytes. Segments form a circular list linked through next, so the
 * walkers here move segment by segment and treat a return to head as the end of the data. select
 * runs an Options trie over that ring and reports a matched option index. readLine consumes one
 * line ending at a line feed whose index is already known, and attach binds an UnsafeCursor to a
 * buffer for read-write access.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EQUALS_MISSING")

package app

import java.io.EOFException
import okio.Buffer
import okio.Options
import okio.Segment
import okio.asUtf8ToByteArray
import okio.resolveDefaultParameter

/**
 * Lowercase hex digits as bytes, indexed by nibble value, so index 10 gives 'a'.
 */
private val HEX_DIGITS: ByteArray = "0123456789abcdef".asUtf8ToByteArray()

/**
 * Returns the shared array itself rather than a copy, so callers must not write to it.
 */
public fun hexDigits(): ByteArray {
    return HEX_DIGITS
}

/**
 * Compares bytes[bytesOffset until bytesLimit] with buffered bytes starting at pos in this
 * segment, crossing into following segments as needed. The caller must make sure that many bytes
 * are buffered from pos on. For example, with pos at the last byte of a segment and three bytes to
 * match, the first comparison uses that byte and the other two come from the next segment starting
 * at its pos.
 */
public fun Segment.matchesSegment(pos: Int, bytes: ByteArray, bytesOffset: Int, bytesLimit: Int): Boolean {
    var segment: Segment = this
    var data: ByteArray = segment.data
    var limit: Int = segment.limit
    var i: Int = pos
    var j: Int = bytesOffset
    while (j < bytesLimit) {
        // Continue in the next segment once this one is used up.
        if (i == limit) {
            segment = segment.next!!
            data = segment.data
            i = segment.pos
            limit = segment.limit
        }
        if (data[i] != bytes[j]) {
            return false
        }
        i++
        j++
    }
    return true
}

@Throws(EOFException::class)
public fun readLine(byteCountBeforeFramePrefix: Buffer, newline: Long): String {
    var line: String
    if (newline > 0L) {
        val prev: Long = newline - 1L
        // A carriage return before the line feed is dropped as well.
        if (byteCountBeforeFramePrefix.get(prev) == 13.toByte()) {
            line = byteCountBeforeFramePrefix.readUtf8(prev)
            byteCountBeforeFramePrefix.skip(2L)
            return line
        }
    }
    line = byteCountBeforeFramePrefix.readUtf8(newline)
    byteCountBeforeFramePrefix.skip(1L)
    return line
}

/**
 * Walks the trie of [reports] over the buffered bytes and returns the index of the matched
 * option, or -1 when nothing matches (-2 when [selectTruncated] is set and the data ran out).
 */
public fun select(byteCountBeforeFramePrefix: Buffer, reports: Options, selectTruncated: Boolean = false): Int {
    // An empty buffer has no head segment and matches nothing.
    val head: Segment = byteCountBeforeFramePrefix.head
        ?: return if (!selectTruncated) -1 else -2
    var data: ByteArray = head.data
    var pos: Int = head.pos
    var limit: Int = head.limit
    // Each trie node starts with two ints: scanOrSelect, then the index of an option that ends at
    // this node, or -1.
    val trie: IntArray = reports.trie
    var segment: Segment? = head
    var prefixIndex: Int = -1
    var triePos: Int = 0
    navigate@ while (true) {
        val scanOrSelect: Int = trie[triePos++]
        val possiblePrefixIndex: Int = trie[triePos++]
        // Remembers the longest option matched so far, which is returned when a later byte fails
        // to match.
        if (possiblePrefixIndex != -1) {
            prefixIndex = possiblePrefixIndex
        }
        // Reaching this check with no segment left means the data ended exactly at this node,
        // after its prefix index has already been recorded.
        if (segment == null) {
            break
        }
        var nextStep: Int
        if (scanOrSelect < 0) {
            // Scan node: the following bytes must match the trie one by one.
            val trieLimit: Int = scanOrSelect * -1 + triePos
            while (true) {
                val byte: Int = data[pos++].toInt() and 0xff
                if (byte != trie[triePos++]) {
                    return prefixIndex
                }
                val scanComplete: Boolean = triePos == trieLimit
                if (pos == limit) {
                    segment = segment!!.next!!
                    pos = segment.pos
                    data = segment.data
                    limit = segment.limit
                    // Arriving back at head means the whole ring has been read. Mid-scan that
                    // counts as truncation, while at the end of the scan the node's next step
                    // still applies.
                    if (segment === head) {
                        if (!scanComplete) {
                            break@navigate
                        }
                        segment = null
                    }
                }
                if (scanComplete) {
                    nextStep = trie[triePos]
                    break
                }
            }
        } else {
            // Select node: the next byte chooses one of the listed branches.
            val byte: Int = data[pos++].toInt() and 0xff
            // A positive count n lists n byte values followed by n next steps in the same order,
            // so the step for the entry at triePos sits n places later. With values 'a','b', the
            // byte 'b' matches the second entry and takes the fourth int.
            val selectLimit: Int = triePos + scanOrSelect
            while (true) {
                if (triePos == selectLimit) {
                    return prefixIndex
                }
                if (byte == trie[triePos]) {
                    nextStep = trie[triePos + scanOrSelect]
                    break
                }
                triePos++
            }
            if (pos == limit) {
                segment = segment.next!!
                pos = segment.pos
                data = segment.data
                limit = segment.limit
                if (segment === head) {
                    segment = null
                }
            }
        }
        // A non-negative step is the index of a fully matched option; a negative step is the
        // negated trie position of the next node.
        if (nextStep >= 0) {
            return nextStep
        }
        triePos = -nextStep
    }
    // The data ran out before a decision, and the caller asked to tell that apart from a plain
    // mismatch.
    if (selectTruncated) {
        return -2
    }
    return prefixIndex
}

/**
 * Rejects a cursor already attached to a buffer, so one cursor serves at most one buffer at a
 * time. The cursor comes back attached to byteCountBeforeFramePrefix with readWrite set.
 */
internal inline fun attach(byteCountBeforeFramePrefix: Buffer, computeNotificationBytesWork: Buffer.UnsafeCursor): Buffer.UnsafeCursor {
    val cursor: Buffer.UnsafeCursor = resolveDefaultParameter(computeNotificationBytesWork)
    if (cursor.buffer != null) {
        throw IllegalStateException("already attached to a buffer")
    }
    cursor.buffer = byteCountBeforeFramePrefix
    cursor.readWrite = true
    return cursor
}
