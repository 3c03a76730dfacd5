/*
 * A filter predicate over NearbyStoreViewData; isStoreVisible returns true for every input, so
 * filtering with it keeps all stores.
 */
package com.jaldara.emea.order.revieworder

import com.jaldara.emea.stores_kmm.data.vo.NearbyStoreViewData
import kotlin.jvm.functions.Function1

internal object StoreVisibilityFilter : Function1<NearbyStoreViewData, Boolean> {
    fun isStoreVisible(data: NearbyStoreViewData): Boolean {
        return true
    }

    override fun invoke(p1: NearbyStoreViewData): Boolean = isStoreVisible(p1)
}
