package com.jaldara.emea.base_kmm.data.vo

import kotlinx.serialization.Serializable
import o.OfferDetails
import notifications.CouponNotification

@Serializable
data class CouponOfferDTO(
    val rootOfferId: String? = null,
    val rootStoreId: String? = null,
    val offerDetails: OfferDetailsDTO? = null
) {
    /**
     * Nulls never reach CouponNotification: missing ids become empty strings, missing details
     * become OfferDetails("").
     */
    fun toNotification() = CouponNotification(
        rootOfferId.orEmpty(),
        rootStoreId.orEmpty(),
        offerDetails?.toActivityTransition() ?: OfferDetails("")
    )
}
