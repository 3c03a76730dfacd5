package o

import com.jaldara.emea.base_kmm.data.vo.StoreFilter
import java.util.concurrent.ConcurrentHashMap

/** Keeps store filters in memory, per store id, for the life of the process. */
class StoreFilterSource : StoreFilterStorage {
    private val filters = ConcurrentHashMap<String, List<StoreFilter>>()

    override suspend fun loadFilters(storeId: String): List<StoreFilter>? = filters[storeId]

    override suspend fun saveFilters(storeId: String, filters: List<StoreFilter>) {
        this.filters[storeId] = filters
    }

    override suspend fun clearFilters(storeId: String) {
        filters.remove(storeId)
    }
}
