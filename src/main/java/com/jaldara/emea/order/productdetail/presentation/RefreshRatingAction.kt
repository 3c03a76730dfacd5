/*
 * Each invocation asks the fragment to refresh its rating.
 */
package com.jaldara.emea.order.productdetail.presentation

class RefreshRatingAction(private val fragment: ProductDetailFragment) : () -> Unit {
    override fun invoke() {
        fragment.refreshRating()
    }
}
