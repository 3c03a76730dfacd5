/*
 * Collects the store presenter's loyalty points flow, sending each value to a FavouriteCollector.
 */
package com.jaldara.emea.order.productdetail.presentation

internal class FavouriteCollection(
        private val fragment: ProductDetailFragment
) {
    suspend fun collectFavourites() {
        fragment.storePresenter.loyaltyPointsUpdates().collect(FavouriteCollector(fragment))
    }
}
