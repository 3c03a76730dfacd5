/*
 * Keeps downloaded translations, the locale list and one global config row in a local SQLite
 * database, and serves lookups from it. Reads go through QueryBuilder and are mapped by one shared
 * CursorMapper; writes go through TranslationMapper, UpdateHelper and CleanupHelper.
 * saveAppVersion and saveBundleId only update an existing config row, which they find by its uuid.
 */
package o

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class TranslationDatabase(context: Context) : SQLiteOpenHelper(
    context,
    "lokalise.db",
    null,
    DB_VERSION
), DatabaseAccess {

    companion object {
        /**
         * Raising this makes onUpgrade drop and recreate every table on existing installs,
         * discarding all stored data.
         */
        private const val DB_VERSION = 1
    }

    private val cursorMapper: CursorMapper = CursorMapper()

    /**
     * Each statement is skipped when the helper passes null; the trailing let { } turns the apply
     * result into Unit to fit the override.
     */
    override fun onCreate(database: SQLiteDatabase?) = database.apply {
        this?.execSQL("CREATE TABLE global_config (user_uuid TEXT PRIMARY KEY,bundle_id INTEGER,last_known_app_version TEXT)")
        this?.execSQL("CREATE TABLE locale_config (lang_id TEXT PRIMARY KEY,is_default INTEGER)")
        this?.execSQL("CREATE TABLE translation (_id INTEGER PRIMARY KEY AUTOINCREMENT,key TEXT,value TEXT,type INTEGER,lang_id_fk TEXT,FOREIGN KEY(lang_id_fk) REFERENCES locale_config(lang_id))")
        this?.execSQL("CREATE INDEX IF NOT EXISTS index_translation ON translation (key, type, lang_id_fk)")
    }.let { }

    /**
     * Drops the table that references locale_config first, then locale_config, then global_config;
     * onCreate then rebuilds all three empty.
     */
    override fun onUpgrade(database: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        database?.run {
            this.execSQL("DROP TABLE IF EXISTS translation")
            this.execSQL("DROP TABLE IF EXISTS locale_config")
            this.execSQL("DROP TABLE IF EXISTS global_config")
            onCreate(this)
        }
    }

    override fun globalConfig(): GlobalConfig? {
        val db = readableDatabase
        return QueryBuilder.globalConfigQuery(db).use { cursor ->
            cursorMapper.mapGlobalConfig(cursor)
        }.apply {
            AppLogger.log(LogTag.LOKALISE_SQLITE, "Global config --> $this")
        }
    }

    override fun saveUserUuid(uuid: String) {
        AppLogger.log(LogTag.LOKALISE_SQLITE, "Save user UUID")
        val db = writableDatabase
        TranslationMapper.saveUuid(db, uuid)
    }

    override fun saveAppVersion(version: String) {
        AppLogger.log(LogTag.LOKALISE_SQLITE, "Save app version")
        // With no config row yet, nothing is written and only the failure is logged.
        globalConfig()?.let { gc ->
            val db = writableDatabase
            UpdateHelper.update(db, gc.uuid(), version)
        } ?: AppLogger.log(LogTag.LOKALISE_SQLITE, "Failed saving last known app version")
    }

    override fun saveBundleId(bundleId: Long) {
        AppLogger.log(LogTag.LOKALISE_SQLITE, "Save bundle id")
        globalConfig()?.let { gc ->
            val db = writableDatabase
            // Only the bundle id is passed by name, so the version parameter keeps its default.
            UpdateHelper.update(db, gc.uuid(), bundleId = bundleId)
        } ?: AppLogger.log(LogTag.LOKALISE_SQLITE, "Failed saving bundle identifier")
    }

    override fun saveBundle(translations: List<Translation>): Boolean {
        AppLogger.log(LogTag.LOKALISE_SQLITE, "Save bundle")
        val sql = TranslationMapper.toSql(translations)
        // Each statement commits in its own transaction, and the loop stops at the first failure:
        // if the second of three follow-up statements fails, the first statement and one follow-up
        // stay saved and false is returned.
        if (!executeSql(sql.first)) return false
        sql.second.forEach {
            if (!executeSql(it)) return false
        }
        return true
    }

    /**
     * endTransaction in finally commits only when setTransactionSuccessful was reached, so a
     * throwing execSQL rolls back even though the catch returns early.
     */
    private fun executeSql(sql: String): Boolean {
        val db = writableDatabase
        db.beginTransaction()
        try {
            AppLogger.log(LogTag.LOKALISE_SQLITE, "Start saving translations")
            db.execSQL(sql)
            db.setTransactionSuccessful()
            AppLogger.log(LogTag.LOKALISE_SQLITE, "End saving translations")
        } catch (exc: Exception) {
            exc.printStackTrace()
            return false
        } finally {
            db.endTransaction()
        }
        return true
    }

    override fun listTranslations(key: String, type: Int, iso: String): Array<Record> {
        // Uses the same monitor as defaultTranslation, so these two lookups never run at once.
        return synchronized(this) {
            AppLogger.log(
                LogTag.LOKALISE_SQLITE,
                "Try to return list translations by '$iso', 'key=$key', 'type=$type"
            )
            val db = readableDatabase
            QueryBuilder.translationsQuery(db, key, type, iso).use { cursor ->
                cursorMapper.mapRecords(cursor)
            }.apply {
                AppLogger.log(LogTag.LOKALISE_SQLITE, "Translations --> ${this.contentToString()}")
            }
        }
    }

    override fun defaultTranslation(key: String, type: Int): Record? {
        return synchronized(this) {
            AppLogger.log(
                LogTag.LOKALISE_SQLITE,
                "Get default translation(key='$key', type='$type')"
            )
            val db = readableDatabase
            QueryBuilder.defaultTranslationQuery(db, key, type).use { cursor ->
                cursorMapper.mapRecord(cursor)
            }.apply {
                AppLogger.log(LogTag.LOKALISE_SQLITE, "Default translation --> $this")
            }
        }
    }

    /**
     * Translations go before locales, since translation rows reference locale_config through
     * lang_id_fk.
     */
    override fun removeLocalTranslations() {
        AppLogger.log(LogTag.LOKALISE_SQLITE, "Remove local translations")
        CleanupHelper.deleteTranslations(readableDatabase)
        CleanupHelper.deleteLocales(readableDatabase)
    }

}
