/*
 * Forwards each loyalty points value emitted by the flow to the fragment's renderFavourite, on the
 * collecting coroutine.
 */
package com.jaldara.emea.order.productdetail.presentation

import kotlinx.coroutines.flow.FlowCollector
import o.FavouriteState as LoyaltyPoints

internal class FavouriteCollector(
        private val fragment: ProductDetailFragment
) : FlowCollector<LoyaltyPoints> {
    override suspend fun emit(value: LoyaltyPoints) {
        fragment.renderFavourite(value)
    }
}
