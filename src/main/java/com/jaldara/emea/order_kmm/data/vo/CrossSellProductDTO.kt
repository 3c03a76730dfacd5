/*
 * Serializable holder for one cross-sell entry, tying a cross-sell product id to its parent
 * product id with price and stars earned, each nullable and null by default.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlinx.serialization.Serializable

@Serializable
data class CrossSellProductDTO(
    @JvmField val parentProductId: String? = null,
    val crossSellProductId: String? = null,
    val price: Double? = null,
    val starsEarned: Double? = null
) {
    /**
     * Prints the four values in declaration order, each under a label other than its property
     * name.
     */
    override fun toString(): String =
        "CrossSellProductDTO(onGetStatsCompleted=$parentProductId, asInterface=$crossSellProductId, b006300630063c0063c=$price, IPackageStatsObserver\$Stub=$starsEarned)"
}
