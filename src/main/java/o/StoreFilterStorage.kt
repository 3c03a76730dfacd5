package o

import com.jaldara.emea.base_kmm.data.vo.StoreFilter

/** Where a store's filters are loaded from, saved to and cleared. */
interface StoreFilterStorage {
    suspend fun loadFilters(storeId: String): List<StoreFilter>?
    suspend fun saveFilters(storeId: String, filters: List<StoreFilter>)
    suspend fun clearFilters(storeId: String)
}
