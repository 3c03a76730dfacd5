/*
 * A store filter that accepts every NearbyStoreViewData; invoke delegates to accepts, which always
 * returns true.
 */
package com.jaldara.emea.features.stores

import com.jaldara.emea.stores_kmm.data.vo.NearbyStoreViewData

object StoreAcceptAllPredicate : (NearbyStoreViewData) -> Boolean {
    fun accepts(data: NearbyStoreViewData): Boolean = true

    override fun invoke(data: NearbyStoreViewData): Boolean {
        return accepts(data)
    }
}
