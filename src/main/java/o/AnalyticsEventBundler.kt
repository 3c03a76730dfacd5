/*
 * Picks the analytics parameter Bundle for an e-commerce event by its concrete subtype and hands
 * its payload to the matching EcommerceBundles builder. Several subtypes share a builder because
 * they carry the same kind of payload.
 */
package o

import android.os.Bundle

object AnalyticsEventBundler {
    /**
     * Any EcommerceEvent without a branch here throws an Exception naming its simple class name,
     * so each new subtype needs its own case.
     */
    fun toBundle(event: EcommerceEvent): Bundle = when (event) {
        is AnalyticsEvent.Ecommerce.ItemListEvent -> EcommerceBundles.categoryToBundle(event.category)
        is AnalyticsEvent.Ecommerce.PurchaseEvent -> EcommerceBundles.purchaseToBundle(event.purchase)
        is AnalyticsEvent.Ecommerce.ItemListViewEvent -> EcommerceBundles.categoryToBundle(event.category)
        is AnalyticsEvent.Ecommerce.LegacyEvent -> EcommerceBundles.purchaseToBundle(event.purchase)
        is AnalyticsEvent.Ecommerce.CheckoutEvent -> EcommerceBundles.purchaseToBundle(event.purchase)
        is AnalyticsEvent.Ecommerce.OrderEvent -> EcommerceBundles.purchaseToBundle(event.purchase)
        is AnalyticsEvent.Ecommerce.PaymentEvent -> EcommerceBundles.detailedToBundle(event.detailed)
        is AnalyticsEvent.Ecommerce.ItemViewEvent -> EcommerceBundles.itemToBundle(event.item)
        is AnalyticsEvent.Ecommerce.CategoryEvent -> EcommerceBundles.categoryToBundle(event.category)
        else -> throw Exception("${event::class.simpleName} case missing in CustomAnalyticsEvent")
    }
}
