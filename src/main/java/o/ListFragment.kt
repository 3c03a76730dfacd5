/*
 * Decorates another open-helper factory so that each helper it creates reports executed queries to
 * the listener on the given executor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import androidx.room.QueryInterceptorOpenHelper
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.concurrent.Executor

class ListFragment(
    private val delegate: SupportSQLiteOpenHelper.Factory,
    private val executor: Executor,
    private val listener: RoomDatabase.QueryCallback,
) : SupportSQLiteOpenHelper.Factory {
    /**
     * The delegate builds the real helper from the same configuration first. The interceptor only
     * wraps that helper, so opening and schema callbacks still come from the delegate.
     */
    override fun create(config: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper =
        QueryInterceptorOpenHelper(
            delegate = delegate.create(config),
            queryCallbackExecutor = executor,
            queryCallback = listener,
        )
}
