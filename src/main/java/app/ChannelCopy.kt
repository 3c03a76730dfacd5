/*
 * Transfers this channel into the file from offset 0, forces the file data to storage, then closes
 * both channels in a finally block.
 */
package app

import java.nio.channels.FileChannel
import java.nio.channels.ReadableByteChannel

fun ReadableByteChannel.copyChannel(out: FileChannel) {
    try {
        out.transferFrom(this, 0, Long.MAX_VALUE)
        out.force(false)
    } finally {
        this.close()
        out.close()
    }
}
