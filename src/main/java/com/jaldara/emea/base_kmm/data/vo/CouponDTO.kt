package com.jaldara.emea.base_kmm.data.vo

import kotlinx.serialization.Serializable

/** A reward coupon of the rewards status. */
@Serializable
data class CouponDTO(
    val couponName: String? = null
) {
    /** Coupons sort by name. */
    fun sortKey(): String? = couponName
}
