package o

import java.io.File

/** Access to the files the stored data is kept in. */
interface FileAccess {
    /** Writes data to a file, or appends it, and reads a file back as the chunks written to it. */
    interface ReaderWriter {
        fun write(file: File, data: ByteArray, append: Boolean): Boolean

        fun read(file: File): List<ByteArray>
    }
}
