/*
 * Keeps ApiEntry lists per string key, each indexed by the entry's own key.
 */
package o

import java.util.concurrent.ConcurrentHashMap

class ApiCache {

    private val cache = ConcurrentHashMap<String, ConcurrentHashMap<String, ApiEntry>>()

    fun setApis(key: String, apis: List<ApiEntry>) {
        val map = ConcurrentHashMap<String, ApiEntry>()
        // Entries sharing an api.key keep only the last one.
        apis.forEach { api ->
            map.put(api.key, api)
        }
        cache.put(key, map)
    }

    fun getApis(key: String): List<ApiEntry>? {
        // Null for an unknown key; list order follows the map, not the input.
        return cache[key]?.entries?.map {
            it.value
        }
    }

}
