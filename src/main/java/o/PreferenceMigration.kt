package o

import android.content.Context

class PreferenceMigration(private val context: Context) : SchemaMigration(9, 10) {
    override fun onLifecycleEvent(database: Database) {
        // The table must exist before its index is added; IF NOT EXISTS tolerates an existing
        // table.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, " +
                    "`long_value` INTEGER, PRIMARY KEY(`key`))"
        )
        SchemaUtil.addPreferenceIndex(context, database)
        ClearSchemas.clear(context, database)
    }
}
