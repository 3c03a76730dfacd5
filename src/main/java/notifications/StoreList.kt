package notifications

import com.jaldara.emea.stores_kmm.data.vo.NearbyStoreViewData

/** The stores a list shows, narrowed by a filter. */
interface StoreList {
    /** Shows only the stores [predicate] accepts; true when at least one is left. */
    fun setFilter(predicate: (NearbyStoreViewData) -> Boolean): Boolean

    fun getStores(): List<NearbyStoreViewData>
}
