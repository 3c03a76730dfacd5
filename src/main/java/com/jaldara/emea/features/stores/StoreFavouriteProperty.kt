/*
 * Holds an unbound reference to NearbyStoreViewData's isFavourite property, with its type
 * inferred.
 */
package com.jaldara.emea.features.stores

import com.jaldara.emea.stores_kmm.data.vo.NearbyStoreViewData

internal val StoreFavouriteProperty = NearbyStoreViewData::isFavourite
