/*
 * A Room migration from schema 9 to 10. It creates the Preference table, with a text key and an
 * optional long value, if the table does not exist. It then copies legacy preference values and
 * the legacy id generator state into that table, using WorkManager internal helpers. The
 * suppression allows calls to those internal members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import android.content.Context
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.work.impl.utils.PreferenceUtils
import androidx.work.impl.utils.migrateLegacyIdGenerator

class PreferenceMigration(private val context: Context) : Migration(9, 10) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, " +
                    "`long_value` INTEGER, PRIMARY KEY(`key`))"
        )
        // The table must already exist here, because both legacy migrations write into it.
        PreferenceUtils.migrateLegacyPreferences(context, database)
        migrateLegacyIdGenerator(context, database)
    }
}
