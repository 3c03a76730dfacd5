package com.jaldara.emea.order_kmm.data.vo

/**
 * The size and its single bean share the same translation object.
 */
object MenuSizeCreator : (TranslationDTO, String, String) -> OrderMenuProductSize {
    // Wraps a single product bean into a size entry
    override fun invoke(p1: TranslationDTO, p2: String, p3: String) =
        OrderMenuProductSize(p1, mutableListOf(OrderMenuProductBean(p1, p2, p3)))
}
