/*
 * Process-wide map from string keys to JSON objects, shared safely across threads.
 */
package o

import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

object BooleanResult {

    private val cache = ConcurrentHashMap<String, JSONObject>()

    @JvmStatic
    fun get(key: String): JSONObject? {
        // Returns null when nothing was stored under the key; a later put replaces the earlier
        // value.
        return cache[key]
    }

    @JvmStatic
    fun put(key: String, value: JSONObject) {
        cache[key] = value
    }
}
