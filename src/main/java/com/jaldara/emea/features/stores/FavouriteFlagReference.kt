/*
 * Exposes NearbyStoreViewData's isFavourite property as an explicitly typed reference that reads
 * each store's favourite flag.
 */
package com.jaldara.emea.features.stores

import com.jaldara.emea.stores_kmm.data.vo.NearbyStoreViewData
import kotlin.reflect.KProperty1

internal val FavouriteFlagReference: KProperty1<NearbyStoreViewData, Boolean> = NearbyStoreViewData::isFavourite
