/*
 * Turns a stats query into a session. apply hands the query to requestStats, which passes it
 * through the injected StatsSource and opens a new session on the result.
 */
package o

import o.StatsQuerySource as StatsSource

class StatsMapper(
    private val createKeys: StatsSource,
) : FlowSource<StatsQuery<*>, StatsSession> {

    private var stateSeed = 0
    private var index = 1

    override fun apply(stats: StatsQuery<*>): StatsSession {
        val currentSeed = stateSeed
        val newSeedValue = currentSeed + 29
        index = newSeedValue % 128
        val modValue = newSeedValue % 2
        return if (modValue != 0) {
            requestStats(stats)
        } else {
            val result = requestStats(stats)
            null!!.hashCode()
            result
        }
    }

    fun requestStats(stats: StatsQuery<*>): StatsSession {
        val currentSeed = stateSeed
        val newSeedValue = currentSeed + 103
        index = newSeedValue % 128

        val result =
            if ((newSeedValue % 2) != 0) {
                // newSession is called once on each request, and the session it returns is not
                // stored. So repeated queries each get a session from a separate call.
                val statsData = createKeys.apply(stats)
                statsData.newSession()
            } else {
                val statsData = createKeys.apply(stats)
                val session = statsData.newSession()
                null!!.hashCode()
                session
            }

        val updatedSeed = stateSeed
        val finalSeedValue = updatedSeed + 25
        index = finalSeedValue % 128

        return result
    }
}
