package o

import com.jaldara.emea.base_kmm.data.vo.StoreFeatureDTO
import com.jaldara.emea.base_kmm.data.vo.StoreFilter
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Loads store filters from the repository; saving and clearing do nothing.
 */
 class StoreFilterLoader(
    private val storesRepository: StoresRepository,
): StoreFilterStorage {

    /**
     * Filters come straight from the repository for this store, so they reflect its current data
     * and not anything passed to saveFilters.
     */
    override suspend fun loadFilters(storeId: String): List<StoreFilter> {
        return suspendCoroutineUninterceptedOrReturn<List<StoreFeatureDTO>> { storesRepository.storeRepository.getStoreFeatures(storeId, it) }
            .map { it.toStoreFeature() }
    }

    override suspend fun saveFilters(
        storeId: String,
        filters: List<StoreFilter>
    ) {
        // nothing to save
    }

    override suspend fun clearFilters(storeId: String) {
        // nothing to clear
    }
}
