package com.jaldara.emea.order_kmm.data.vo.viewdata

/** A row of the product detail screen's customisation list. */
sealed class CustomisationViewData {

    /** The row's identity, which the list's differ compares. */
    abstract val id: String

    /** A sub-category's title row; [hasSelectedOption] once any option in the list is chosen. */
    data class Header(override val id: String, val hasSelectedOption: Boolean = false) : CustomisationViewData() {
        fun isSelected(): Boolean = hasSelectedOption
    }

    /** A line between groups of rows. */
    data class Divider(override val id: String) : CustomisationViewData()

    /** An option row of its own (not inside a category). */
    sealed class ProductOption : CustomisationViewData() {
        /** False when the store has run out of it. */
        abstract val isAvailable: Boolean

        /** True once the choice differs from the product's default. */
        abstract val isSelected: Boolean

        /** A choice of one of [options]; [kind] tells a size or bean choice from a modifier. */
        data class Dropdown(
            override val id: String,
            val kind: Kind,
            val options: List<Option>,
            val defaultOption: Option?,
            val selectedOption: Option? = defaultOption,
            override val isAvailable: Boolean = true
        ) : ProductOption() {
            override val isSelected: Boolean get() = selectedOption != defaultOption

            enum class Kind { MODIFIER, SIZE, BEAN }

            data class Option(val value: String)
        }

        /** How many of an extra (e.g. shots); [defaultCount] is the product's own. */
        data class QuantityPicker(
            override val id: String,
            val count: Int,
            val defaultCount: Int,
            override val isAvailable: Boolean = true
        ) : ProductOption() {
            override val isSelected: Boolean get() = count != defaultCount
        }
    }

    /** One option group of the product (e.g. the milk); [selectedSku] is the option now chosen. */
    data class ProductOptionCategory(
        override val id: String,
        val name: String,
        val options: List<Option>,
        val selectedSku: String?,
        val subCategories: List<SubCategory> = emptyList()
    ) : CustomisationViewData() {
        class Option(val sku: String, val name: String)

        /** A named part of the group holding option rows of its own. */
        data class SubCategory(val options: List<ProductOption>)

        /** A group with nothing to choose cannot be opened. */
        fun isEnabled(): Boolean = options.isNotEmpty() || subCategories.isNotEmpty()
    }
}
