package o

import java.io.Closeable

/** Binds a compiled statement's arguments by SQLite's 1-based index; closing it closes the program. */
interface ProgramBinder : Closeable {
    fun bindNull(index: Int)
    fun bindLong(index: Int, value: Long)
    fun bindDouble(index: Int, value: Double)
    fun bindString(index: Int, value: String)
    fun bindBlob(index: Int, value: ByteArray)
}
