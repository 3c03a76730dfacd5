/*
 * Visibility filter usable as a function; invoke delegates to isVisible, which returns true for
 * every store.
 */
package com.jaldara.emea.features.stores

import com.jaldara.emea.stores_kmm.data.vo.NearbyStoreViewData

object StoreVisibilityPredicate : (NearbyStoreViewData) -> Boolean {
    fun isVisible(data: NearbyStoreViewData): Boolean = true

    override fun invoke(data: NearbyStoreViewData): Boolean {
        return isVisible(data)
    }
}
