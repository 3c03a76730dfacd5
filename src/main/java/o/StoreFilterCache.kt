/*
 * Backs the suspend cache operations with a HashMap, so a second put under one key replaces the
 * first list.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.StoreFilter

/** In-memory cache of store filter lists, keyed by string. */
class StoreFilterCache : KeyValueStore.Cache<String, List<StoreFilter>> {

    private val filters = HashMap<String, List<StoreFilter>>()

    /**
     * A key never put, or since removed, yields null.
     */
    override suspend fun get(key: String): List<StoreFilter>? {
        return filters[key]
    }

    override suspend fun put(key: String, value: List<StoreFilter>) {
        filters[key] = value
    }

    override suspend fun remove(key: String) {
        filters.remove(key)
    }
}
