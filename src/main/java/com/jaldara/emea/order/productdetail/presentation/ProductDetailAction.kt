/*
 * When invoked, reads the product's translated name from the view data and shows it as the
 * fragment subtitle. It then records a screen view under a name resolved from it. Last, it
 * dispatches a product action, built from the same view data, to the fragment's store presenter.
 */
package com.jaldara.emea.order.productdetail.presentation

import notifications.AnalyticsScreen
import notifications.ProductDetailViewData
import o.ScreenTracker
import notifications.StoreAction
import notifications.fromRequirements

class ProductDetailAction(
    private val productDetailViewData: ProductDetailViewData,
    private val fragment: ProductDetailFragment
) : () -> Unit {
    override fun invoke() {
        sendProductDetail()
    }

    private fun sendProductDetail() {
        // The safe-call chain gives null if any step returns null, and that null is passed on to
        // the subtitle.
        val name = productDetailViewData.readyToPay()?.nameTranslation()?.text()
        // Screen name for tracking, "unknown" when the product has no name or it cannot be resolved
        val screen = name?.let { ScreenTracker.resolve(it) } ?: "unknown"
        fragment.showSubtitle(name)
        ScreenTracker.track(fragment, AnalyticsScreen.Named(screen), fragment.javaClass)
        fragment.storePresenter.dispatch(StoreAction.Product.ProductAction(fromRequirements(productDetailViewData)))
    }
}
