/*
 * Holds a process-wide flag that the shown code only ever sets to true.
 */
package o

object StatsCompletionFlag {
    private var statsCompleted = false

    private val TAG = StatsCompletionFlag::class.java.canonicalName

    @JvmStatic
    fun markStatsCompleted() {
        statsCompleted = true
    }
}
