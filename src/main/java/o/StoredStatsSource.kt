/*
 * Keeps a level and a string value for a stats source, both through the given StatsStorage. The
 * string value passes through a chain of three layers: an in-memory map, the stored value, and the
 * device manufacturer. The level is written as given and checked only when read. The name comes
 * from NameProvider.Default using the held Context.
 */
package o

import android.content.Context
import android.os.Build

class StoredStatsSource(
    private val context: Context,
    private val storage: StatsStorage
) : StatsSource {

    // In-memory map, stored value and device manufacturer, chained in this order.
    private val pipeline: Cache.Layer<Unit, String> = MapStep()
        .chainWith(object : Cache.Layer<Unit, String> {
            override suspend fun invoke(p1: Unit): String? {
                val value = storage.readValue()
                // An empty stored value counts as missing.
                return if (value.isEmpty()) null else value
            }

            override suspend fun set(a: Unit, b: String) {
                storage.storeValue(b)
            }

            override suspend fun remove(p1: Unit) {
                storage.storeValue(null)
            }
        })
        .chainWith(ManufacturerProvider())

    private class MapStep : Cache.Layer<Unit, String> {
        private val map = HashMap<String, String>()

        override suspend fun invoke(p1: Unit): String? {
            // Unit.toString() is always "kotlin.Unit", so this map holds at most one entry.
            return map[p1.toString()]
        }

        override suspend fun set(a: Unit, b: String) {
            map[a.toString()] = b
        }

        override suspend fun remove(p1: Unit) {
            map.remove(p1.toString())
        }
    }

    private class ManufacturerProvider : Cache.Layer<Unit, String> {
        override suspend fun invoke(p1: Unit): String = manufacturer()
        /**
         * Writes and removals do nothing here; this layer only reports Build.MANUFACTURER.
         */
        override suspend fun set(a: Unit, b: String) = Unit
        override suspend fun remove(p1: Unit) = Unit

        private fun manufacturer(): String {
            val manufacturer: String = Build.MANUFACTURER
            return manufacturer
        }
    }

    override suspend fun resetLevel() {
        // Resetting writes 5, the same level getLevel returns for out-of-range stored values.
        setLevel(5)
    }

    // Stored levels outside 0..5 fall back to 5.
    override suspend fun getLevel(): Int {
        val level = storage.readLevel()
        // For example, a stored 7 or -1 gives 5, while a stored 0 gives 0.
        if (level >= 0 && level <= 5) {
            return level
        }
        return 5
    }

    override suspend fun setLevel(i: Int) {
        storage.storeLevel(i)
    }

    override suspend fun getName(): String? {
        return NameProvider.Default.getName(context)
    }

    companion object
}
