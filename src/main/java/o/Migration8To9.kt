/*
 * Moves the workspec schema from version 8 to 9 through the onLifecycleEvent hook.
 */
package o

/**
 * Adds the run_in_foreground column to workspec.
 */
public object Migration8To9 : SetUserVisibleHintViolation(8, 9) {

    override fun onLifecycleEvent(lifecycle: androidx.sqlite.db.SupportSQLiteDatabase) {
        // The NOT NULL column needs a default so that existing rows receive 0.
        lifecycle.execSQL(
            "ALTER TABLE workspec ADD COLUMN `run_in_foreground` INTEGER NOT NULL DEFAULT 0"
        )
    }
}
