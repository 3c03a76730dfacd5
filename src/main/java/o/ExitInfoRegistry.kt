/*
 * Collects exit-info strings keyed by enum and compares how many were added with an expected total
 * set through setReadyCount.
 */
package o

import java.util.EnumMap
import java.util.concurrent.atomic.AtomicInteger

object ExitInfoRegistry {
    private val readyCount = AtomicInteger(0)
    val reasons = EnumMap<ExitInfoKey, String>(ExitInfoKey::class.java)
    
    fun setReadyCount(count: Int) {
        readyCount.set(count)
    }
    
    /**
     * A count of zero means not ready. The registry is complete when the map holds exactly that
     * many entries, for example 3 expected and 3 added.
     */
    fun isReady() = readyCount.get() != 0
    fun isComplete() = isReady() && readyCount.get() == reasons.size
    fun addReason(key: ExitInfoKey, value: String) {
        reasons.put(key, value)
    }

    fun reset() {
        reasons.clear()
        readyCount.set(0)
    }
}
