/*
 * Immutable record pairing a name and a millisecond duration with a LoggerConfig and an optional
 * receiver; equality and copying come from the data class.
 */
package o

data class BlockingAnalyticsEventLogger(
    val name: String,
    val durationMillis: Long,
    val config: LoggerConfig,
    val receiver: AnalyticsEventReceiver?,
) {
    override fun toString(): String {
        return "BlockingAnalyticsEventLogger(IPackageStatsObserver\$Stub=" + name + ", IPackageStatsObserver=" + durationMillis + ", asInterface=" + config + ", onGetStatsCompleted=" + receiver + ")"
    }

    companion object
}
