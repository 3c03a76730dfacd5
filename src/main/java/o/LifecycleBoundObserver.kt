/*
 * Adapts an SQLiteProgram to ProgramBinder by forwarding each bind call and close unchanged, with
 * the same index and value, to the wrapped program.
 */
package o

import android.database.sqlite.SQLiteProgram

open class LifecycleBoundObserver(
    private val program: SQLiteProgram
) : ProgramBinder {

    override fun bindNull(index: Int) {
        program.bindNull(index)
    }

    override fun bindLong(index: Int, value: Long) {
        program.bindLong(index, value)
    }

    override fun bindDouble(index: Int, value: Double) {
        program.bindDouble(index, value)
    }

    override fun bindString(index: Int, value: String) {
        program.bindString(index, value)
    }

    override fun bindBlob(index: Int, value: ByteArray) {
        program.bindBlob(index, value)
    }

    /**
     * The wrapped program is released here, so bind calls made afterwards fail inside
     * SQLiteProgram.
     */
    override fun close() {
        program.close()
    }
}
