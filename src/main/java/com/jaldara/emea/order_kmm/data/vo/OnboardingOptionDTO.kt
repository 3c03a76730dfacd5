/*
 * Serializable option record with translations, a SKU, a default flag and the sortOrder that the
 * options comparator sorts by.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlinx.serialization.Serializable

@Serializable
data class OnboardingOptionDTO(
    val translations: List<ProductTranslationDTO>,
    val sortOrder: Int,
    val sku: String,
    val default: Boolean
) {
    /**
     * Lists all four fields under its own fixed labels instead of the property names a data class
     * would print.
     */
    override fun toString(): String =
        "OnboardingOptionDTO(IPackageStatsObserver=" + translations + ", IPackageStatsObserver\$Stub=" +
            sortOrder + ", b006300630063c0063c=" + sku + ", asInterface=" + default + ")"
}
