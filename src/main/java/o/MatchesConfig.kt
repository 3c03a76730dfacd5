/*
 * Keeps a running count, min, max and mean for each registered key, fed by a stream of doubles.
 * onValue records the latest value and folds it into every key's stats. register starts a key
 * empty and folds in the latest value at once if one has arrived. All map access holds the map's
 * own monitor, which synchronized can re-enter.
 */
package o

import kotlin.math.max
import kotlin.math.min

class MatchesConfig : ValueAggregator {

    private val statsByKey = mutableMapOf<Registry.NoModelLoaderAvailableException, Multiplier>()
    /**
     * NaN marks that no value has arrived yet.
     */
    private var latestValue: Double = Double.NaN

    override fun onValue(value: Double) {
        synchronized(statsByKey) {
            latestValue = value
            updateAll(value)
        }
    }

    override fun register(key: Registry.NoModelLoaderAvailableException) {
        synchronized(statsByKey) {
            val current = latestValue
            statsByKey[key] = Multiplier.empty()
            if (!current.isNaN()) update(key, current)
        }
    }

    private fun updateAll(value: Double) {
        synchronized(statsByKey) {
            statsByKey.keys.forEach { key -> update(key, value) }
        }
    }

    private fun update(key: Registry.NoModelLoaderAvailableException, value: Double) {
        val old = statsByKey[key] ?: Multiplier.empty()
        val totalCount = old.getIndex() + 1
        // Incremental mean: with an old mean of 4 over 2 values and a new value of 10, the result
        // is (4*2+10)/3 = 6.
        val newMean = (old.mean * old.getIndex() + value) / totalCount
        val newMin = min(value, old.min)
        val newMax = max(value, old.max)
        val newStats = Multiplier(totalCount, newMin, newMax, newMean)
        key.onStatsUpdated(newStats)
        synchronized(statsByKey) {
            statsByKey[key] = newStats
        }
    }
}
