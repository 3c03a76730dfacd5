package com.jaldara.emea.order_kmm.data.vo

import com.jaldara.emea.base_kmm.data.vo.StoreDTO
import kotlinx.serialization.Serializable

/** One previous order of the order history: its token, when and how it was placed, the store and the basket. */
@Serializable
data class ReceiptDTO(
    val orderToken: String? = null,
    val createdAt: String? = null,
    val purchaseChannel: String? = null,
    var store: StoreDTO? = null,
    val basket: BasketDTO? = null,
    val pointsEarned: Double? = null,
)
