/*
 * Builds the Bundles passed as analytics parameters for e-commerce events, using Firebase-style
 * keys. Each builder writes its own fields and nests items that all go through itemToBundle. A
 * null price, value or tax is written as 0.0 rather than left out.
 */
package o

import android.os.Bundle
import android.os.Parcelable

object EcommerceBundles {
    fun categoryToBundle(category: EcommerceCategory): Bundle = Bundle().apply {
        putString("item_list_id", category.id)
        putString("item_list_name", category.name)
        putParcelableArray("items", itemsToParcelables(category.items))
    }

    fun itemToBundle(item: EcommerceItem): Bundle = Bundle().apply {
        putString("item_id", item.id)
        putString("item_name", item.name)
        putString("item_brand", item.brand)
        putString("item_category", item.category)
        putString("item_category2", item.category2)
        putString("item_category3", item.category3)
        putString("item_variant", item.variant)
        putDouble("price", item.price ?: 0.0)
    }

    /**
     * Each item bundle is copied and given its zero-based position under "index", so the second
     * item gets index 1.
     */
    fun itemsToParcelables(items: List<EcommerceItem>): Array<Parcelable> = items.mapIndexed { index, item ->
        Bundle(itemToBundle(item)).apply { putLong("index", index.toLong()) }
    }.toTypedArray<Parcelable>()

    fun purchaseToBundle(purchase: ResultBundle): Bundle = Bundle().apply {
        // The purchase's name is what goes under "currency", and its score goes under "value".
        putString("currency", purchase.name)
        putDouble("value", purchase.score ?: 0.0)
        // Unlike the other builders, this one puts items in an ArrayList rather than an array and
        // adds no index.
        putParcelableArrayList("items", ArrayList(purchase.items.map { itemToBundle(it) }))
    }

    fun detailedToBundle(detailed: DetailedBundle): Bundle = Bundle().apply {
        putString("currency", detailed.name)
        putString("payment_type", detailed.detail)
        putDouble("value", detailed.score ?: 0.0)
        putParcelableArray("items", itemsToParcelables(detailed.items))
    }

    fun pricingToBundle(pricing: PricingBreakdown): Bundle = Bundle().apply {
        putString("transaction_id", pricing.transactionId)
        putDouble("tax", pricing.tax ?: 0.0)
        putDouble("value", pricing.value ?: 0.0)
        putString("currency", pricing.currency)
        putString("coupon", pricing.coupon)
        putParcelableArray("items", itemsToParcelables(pricing.items))
    }
}
