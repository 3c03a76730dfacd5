package com.jaldara.emea.order_kmm.data.vo.viewdata

import android.os.Parcelable
import com.jaldara.emea.order_kmm.data.vo.TranslationDTO
import kotlinx.parcelize.Parcelize

/**
 * A row of the product detail screen's customisation list, and of the customisation dialog that an
 * option group opens (its sub-categories' headers and options).
 */
sealed class CustomisationViewData : Parcelable {

    /** The row's identity, which the list's differ compares. */
    abstract val id: String

    fun id(): String = id

    /**
     * A sub-category's title row: its [translation] (or the text [resource]); [hasSelectedOption]
     * once any option in the list is chosen, which makes its action (back to the defaults) selectable.
     */
    @Parcelize
    data class Header(
        override val id: String,
        val hasSelectedOption: Boolean = false,
        val translation: TranslationDTO? = null,
        val resource: Int? = null
    ) : CustomisationViewData() {
        fun isSelected(): Boolean = hasSelectedOption

        fun isSelectable(): Boolean = hasSelectedOption

        fun translation(): TranslationDTO? = translation

        fun resource(): Int? = resource
    }

    /** A line between groups of rows. */
    @Parcelize
    data class Divider(override val id: String) : CustomisationViewData()

    /** An option row of its own (not inside a category), or of a category's sub-category. */
    sealed class ProductOption : CustomisationViewData() {
        /** False when the store has run out of it. */
        abstract val isAvailable: Boolean

        /** True once the choice differs from the product's default. */
        abstract val isSelected: Boolean

        /** The option's name as the menu gives it. */
        abstract val name: TranslationDTO?

        fun translation(): TranslationDTO? = name

        /** A choice that goes with the product: one that differs from its default. */
        fun isRequired(): Boolean = isSelected

        /** True when the product comes with something of it already (a default choice or count). */
        fun isDefault(): Boolean = when (this) {
            is Dropdown -> defaultOption != null
            is QuantityPicker -> defaultCount > 0
        }

        /** A choice of one of [options]; [kind] tells a size or bean choice from a modifier. */
        @Parcelize
        data class Dropdown(
            override val id: String,
            val kind: Kind,
            val options: List<Option>,
            val defaultOption: Option?,
            val selectedOption: Option? = defaultOption,
            override val isAvailable: Boolean = true,
            override val name: TranslationDTO? = null
        ) : ProductOption() {
            override val isSelected: Boolean get() = selectedOption != defaultOption

            enum class Kind { MODIFIER, SIZE, BEAN }

            /** [kind] as the dropdown rows tell their titles apart. */
            enum class DropdownType { MODIFIER, SIZE, BEAN }

            /** One choice: its [value] (the sku) and the [name] the menu gives it. */
            @Parcelize
            data class Option(val value: String, val name: String = value) : Parcelable {
                fun value(): String = value

                companion object {
                    /** What the dropdown shows of [option]. */
                    fun toLabel(option: Option): String = option.name
                }
            }

            fun type(): DropdownType = DropdownType.valueOf(kind.name)

            fun title(): TranslationDTO = name ?: TranslationDTO.empty()

            fun options(): List<Option> = options

            fun selectedOption(): Option? = selectedOption

            fun defaultOption(): Option? = defaultOption

            fun isSelected(option: Option): Boolean = option == selectedOption
        }

        /** How many of an extra (e.g. shots), from [min] to [max] (-1: no limit); [defaultCount] is the product's own. */
        @Parcelize
        data class QuantityPicker(
            override val id: String,
            val count: Int,
            val defaultCount: Int,
            override val isAvailable: Boolean = true,
            override val name: TranslationDTO? = null,
            val min: Int = 0,
            val max: Int = -1
        ) : ProductOption() {
            override val isSelected: Boolean get() = count != defaultCount

            fun count(): Int = count

            fun min(): Int = min

            fun max(): Int = max

            fun label(): TranslationDTO = name ?: TranslationDTO.empty()

            /** The count a first tap on plus gives. */
            fun selected(): Int = maxOf(1, min)
        }
    }

    /**
     * One option group of the product (e.g. the milk); [selectedSku] is the option now chosen of
     * [options]. Its [subCategories] hold the choices the customisation dialog edits; a group
     * flagged [usesOptionAsTitle] takes its title from its first option.
     */
    @Parcelize
    data class ProductOptionCategory(
        override val id: String,
        val name: String,
        val options: List<Option>,
        val selectedSku: String?,
        val subCategories: List<SubCategory> = emptyList(),
        val usesOptionAsTitle: Boolean = false
    ) : CustomisationViewData() {
        @Parcelize
        class Option(val sku: String, val name: String) : Parcelable

        /** A named part of the group holding option rows of its own. */
        @Parcelize
        data class SubCategory(
            val options: List<ProductOption>,
            val id: String = "",
            val name: TranslationDTO? = null
        ) : Parcelable {
            fun options(): List<ProductOption> = options
        }

        val title: TranslationDTO get() = TranslationDTO(if (usesOptionAsTitle) options.firstOrNull()?.name ?: name else name)

        fun title(): TranslationDTO = title

        fun subCategories(): List<SubCategory> = subCategories

        /** The rows the customisation dialog lists: each named sub-category's header, then its options. */
        val optionRows: List<CustomisationViewData>
            get() = subCategories.flatMap { sub ->
                listOfNotNull(sub.name?.let { Header(sub.id, translation = it) }) + sub.options
            }

        /** A group with nothing to choose cannot be opened. */
        fun isEnabled(): Boolean = options.isNotEmpty() || subCategories.isNotEmpty()
    }
}
