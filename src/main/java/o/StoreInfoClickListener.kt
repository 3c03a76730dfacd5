package o

import com.jaldara.emea.stores_kmm.data.vo.NearbyStoreViewData

/** Told when the info button of a store in the stores list is tapped. */
interface StoreInfoClickListener {
    fun onInfoButtonClick(data: NearbyStoreViewData)
}
