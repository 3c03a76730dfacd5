/*
 * Wraps each open helper from the delegate factory in an auto-closing helper that shares one
 * AutoCloser; the suppressions let this file reach Room members not visible to it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package o

import androidx.room.AutoCloser
import androidx.room.AutoClosingRoomOpenHelper
import androidx.sqlite.db.SupportSQLiteOpenHelper

class ScheduledDatabaseSourceFactory(
    private val delegate: SupportSQLiteOpenHelper.Factory,
    private val scheduler: AutoCloser
) : SupportSQLiteOpenHelper.Factory {

    /**
     * Callers that need the auto-closing type call createScheduled directly.
     */
    override fun create(options: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper = createScheduled(options)

    fun createScheduled(options: SupportSQLiteOpenHelper.Configuration): AutoClosingRoomOpenHelper = AutoClosingRoomOpenHelper(
        delegate =  delegate.create(options),
        autoCloser = scheduler
    )
}
