/*
 * Database migration step from schema version 4 to 5; its only work is two column additions.
 */
package app

import o.SetUserVisibleHintViolation

public object Migration4To5 : SetUserVisibleHintViolation(4, 5) {
    // Adds the content trigger delay columns to workspec
    override fun onLifecycleEvent(db: androidx.sqlite.db.SupportSQLiteDatabase) {
        // SQLite needs a default for a NOT NULL column added by ALTER TABLE, so existing rows get
        // -1.
        db.execSQL("ALTER TABLE workspec ADD COLUMN `trigger_content_update_delay` INTEGER NOT NULL DEFAULT -1")
        db.execSQL("ALTER TABLE workspec ADD COLUMN `trigger_max_content_delay` INTEGER NOT NULL DEFAULT -1")
    }
}
