/*
 * Stores and reads WorkName rows through Room. insert binds an entry into a prepared INSERT inside
 * a transaction, and the query collects the name column of the rows that have a given work spec
 * id. Both methods assert that they are not running inside a suspending transaction before they
 * touch the database.
 */
package o

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement

public class WorkNameDaoImpl(private val database: RoomDatabase): WorkNameStore {
    private val insertionAdapter = object : BatchInserter<WorkNameEntry>(database) {
        public override fun createQuery(): String {
            // OR IGNORE skips a row that would break a uniqueness constraint, instead of failing
            // the insert.
            return "INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)"
        }

        public override
        // Placeholders are 1-based and follow the column list: 1 is name and 2 is work_spec_id.
        fun bind(statement: SupportSQLiteStatement, `value`: WorkNameEntry) {
            if (`value`.name == null) {
                statement.bindNull(1)
            } else {
                statement.bindString(1, `value`.name)
            }
            if (`value`.workSpecId == null) {
                statement.bindNull(2)
            } else {
                statement.bindString(2, `value`.workSpecId)
            }
        }
    }

    public override
    fun insert(workName: WorkNameEntry) {
        database.assertNotSuspendingTransaction()
        // The transaction is ended in finally, and if setTransactionSuccessful has not run, ending
        // it rolls the insert back.
        database.beginTransaction()
        try {
            insertionAdapter.insert(workName)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    public override fun getNamesForWorkSpecId(workSpecId: String?): List<String?> {
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT name FROM workname WHERE work_spec_id=?", 1)
        var _argIndex: Int = 1
        // A null id binds NULL, and since = NULL never matches in SQL, the result is then empty.
        if (workSpecId == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, workSpecId)
        }
        database.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(database, _statement, false, null)
        try {
            val _result: MutableList<String?> = ArrayList<String?>(_cursor.getCount())
            while (_cursor.moveToNext()) {
                val _item: String?
                if (_cursor.isNull(0)) {
                    _item = null
                } else {
                    _item = _cursor.getString(0)
                }
                _result.add(_item)
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    public companion object {
        @JvmStatic
        public fun getRequiredConverters(): List<Class<*>> {
            return emptyList()
        }
    }
}
