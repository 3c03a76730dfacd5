package com.jaldara.emea.order_kmm.data.vo.viewdata

/** A row of the product detail screen's customisation list. */
sealed class CustomisationViewData {

    /** One option group of the product (e.g. the milk); [selectedSku] is the option now chosen. */
    class ProductOptionCategory(
        val id: String,
        val name: String,
        val options: List<Option>,
        val selectedSku: String?
    ) : CustomisationViewData() {
        class Option(val sku: String, val name: String)
    }
}
