package com.jaldara.emea.order_kmm.data.vo

/** How an order is handed over, as the cart's delivery names it: collected at the store's counter. */
enum class DeliveryTypeDTO(val deliveryType: String) {
    PICKUP("PICKUP"),
}
