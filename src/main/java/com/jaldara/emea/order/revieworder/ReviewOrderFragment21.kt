/*
 * When invoked, builds a cart request from the held cart and the fragment's order settings and
 * dispatches it to the store presenter.
 */
package com.jaldara.emea.order.revieworder

import common.CartData
import common.ReviewEvent
import common.toCartRequest

internal class ReviewOrderFragment21(
    private val cart: CartData.Cart,
    private val fragment: ReviewOrderFragment
) : Function0<Unit> {
    override fun invoke() {
        // Order settings are read at call time, so later changes are included.
        val bundle = cart.toCartRequest(fragment.orderSettings.currentValue())
        val params = ReviewEvent.CartEvent.Request(bundle)
        fragment.storePresenter.dispatch(params)
    }
}
