/*
 * Runs a reusable SQL statement once per item: subclasses fill its parameters in bind, and the
 * statement is released even if binding or execution throws.
 */
package o

import androidx.room.RoomDatabase as StatementConfig
import androidx.room.SharedSQLiteStatement as StatementProvider
import androidx.sqlite.db.SupportSQLiteStatement as SqlStatement

abstract class BatchInserter<T>(config: StatementConfig) : StatementProvider(config) {
    fun insert(item: T) {
        val statement = acquire()
        try {
            bind(statement, item)
            statement.execute()
        } finally {
            release(statement)
        }
    }

    fun insertAll(items: Iterable<T>) {
        val statement = acquire()
        try {
            // One statement is rebound for every item, and no transaction is opened here, so rows
            // executed before a failure stay written.
            items.forEach { item ->
                bind(statement, item)
                statement.execute()
            }
        } finally {
            release(statement)
        }
    }

    protected abstract fun bind(statement: SqlStatement, item: T)
}
