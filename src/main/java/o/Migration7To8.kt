package o

/**
 * Creates an index on the period_start_time column of workspec.
 */
public object Migration7To8 : SetUserVisibleHintViolation(7, 8) {

    override fun onLifecycleEvent(lifecycle: androidx.sqlite.db.SupportSQLiteDatabase) {
        // IF NOT EXISTS keeps the statement from failing when the index already exists.
        lifecycle.execSQL(
            "\n    CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `workspec`" +
                "(`period_start_time`)\n    "
        )
    }

}
