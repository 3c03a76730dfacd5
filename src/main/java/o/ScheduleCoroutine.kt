package o

suspend fun runSchedule(interval: TimeInterval) {
    // Unit carries no data; each run simply triggers one report.
    interval.storeStatsReporter.report(Unit)
}
