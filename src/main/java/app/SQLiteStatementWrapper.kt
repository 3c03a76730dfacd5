/*
 * Adapts an SQLiteStatement to SupportSQLiteStatement; both execute methods call the wrapped
 * statement directly and return its results.
 */
package app

import android.database.sqlite.SQLiteStatement
import o.LifecycleBoundObserver

class SQLiteStatementWrapper(private val statement: SQLiteStatement) :
    LifecycleBoundObserver(statement),
    SupportSQLiteStatement {

    override fun executeUpdateDelete(): Int = statement.executeUpdateDelete()

    override fun executeInsert(): Long = statement.executeInsert()
}
