package o

import com.jaldara.emea.base_kmm.data.vo.StoreFilter

/** Loads a value by key; null when none is found. */
fun interface DataSource<K, V> {
    suspend fun load(key: K): V?
}

object DataSources {
    /**
     * Reads the cache first; on a miss loads from the source and saves what it got into the cache.
     */
    fun chain(cache: StoreFilterStorage, source: StoreFilterStorage): DataSource<String, List<StoreFilter>> =
        DataSource { key ->
            cache.loadFilters(key) ?: source.loadFilters(key)?.also { cache.saveFilters(key, it) }
        }
}
