package o

import java.io.File

/** Writes bytes to a file, or appends them, and reads a file's bytes back. */
interface FileReadWriter {
    fun write(file: File, data: ByteArray, append: Boolean): Boolean

    fun read(file: File): ByteArray
}
