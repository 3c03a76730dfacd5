/*
 * Holds one product's customisation choices as an immutable value and returns changed copies of
 * it. flattenOptions resets each option, at top level and inside category subcategories, to its
 * own default. hasSelectedOption reports whether any option is selected. resolve copies the user's
 * values from another option list onto this one, matching options by id. Dividers and headers are
 * never changed and never count as selected.
 */
package customisation

import com.jaldara.emea.order_kmm.data.vo.NutritionalData
import com.jaldara.emea.order_kmm.data.vo.ProductId
import com.jaldara.emea.order_kmm.data.vo.ProductSize
import com.jaldara.emea.order_kmm.data.vo.TranslationDTO
import com.jaldara.emea.order_kmm.data.vo.viewdata.CustomisationViewData

data class ProductCustomisation(
    val productId: ProductId,
    val size: ProductSize,
    val title: TranslationDTO,
    val description: TranslationDTO,
    val code: String,
    val options: List<CustomisationViewData>,
    val nutrition: NutritionalData?,
    val hint: TranslationDTO,
    val summary: TranslationDTO,
    val available: Boolean
) {
    /**
     * Despite the name, the nested category structure is kept. Only the values inside each option
     * are reset, through clearSelection.
     */
    fun flattenOptions(): ProductCustomisation = copy(
        options = options.map {
            when (it) {
                is CustomisationViewData.ProductOptionCategory -> resolveCategoryOptions(it)
                is CustomisationViewData.ProductOption -> clearSelection(it)
                is CustomisationViewData.Divider,
                is CustomisationViewData.Header -> it
            }
        }
    )

    fun hasSelectedOption(): Boolean = options.any { option ->
        when (option) {
            is CustomisationViewData.ProductOptionCategory -> {
                // A category counts as selected when any option in any of its subcategories
                // reports isSelected. An empty category, or one with no subcategories, counts as
                // not selected.
                option.subCategories.flatMap { it.options }.any { it.isSelected }
            }
            is CustomisationViewData.Divider,
            is CustomisationViewData.Header -> false
            is CustomisationViewData.ProductOption -> option.isSelected
        }
    }

    /**
     * Takes the values of matching modifier dropdowns and quantity pickers from [options];
     * size and bean dropdowns keep their own values.
     */
    fun resolve(options: List<CustomisationViewData>): ProductCustomisation {
        // Builds a flat lookup list from the incoming options and descends into subcategories.
        // Because of this, an option nested in a category on one side can match a top-level option
        // on the other. Size and bean dropdowns are left out here, so they can never be matched,
        // and they keep their own values.
        val allOptions = options.flatMap {
            when (it) {
                is CustomisationViewData.Divider,
                is CustomisationViewData.Header -> listOf()
                is CustomisationViewData.ProductOption -> flattenOption(it)
                is CustomisationViewData.ProductOptionCategory -> {
                    it.subCategories.flatMap { subCategory ->
                        subCategory.options.flatMap { subCategoryOption ->
                            flattenOption(subCategoryOption)
                        }
                    }
                }
            }
        }

        // Rebuilds from this.options rather than the argument. Incoming items with no counterpart
        // here are ignored, and this customisation's structure and order are kept.
        return copy(
            options = this.options.map {
                when (it) {
                    is CustomisationViewData.ProductOption -> resolveOption(it, allOptions)
                    is CustomisationViewData.ProductOptionCategory -> resolveCategory(it, allOptions)
                    is CustomisationViewData.Divider,
                    is CustomisationViewData.Header -> it
                }
            }
        )
    }

    private fun flattenOption(option: CustomisationViewData.ProductOption): List<CustomisationViewData.ProductOption> = with(option) {
        // Only modifier dropdowns and quantity pickers are eligible for matching.
        when (this) {
            is CustomisationViewData.ProductOption.QuantityPicker -> listOf(this)
            is CustomisationViewData.ProductOption.Dropdown -> when (kind) {
                CustomisationViewData.ProductOption.Dropdown.Kind.SIZE,
                CustomisationViewData.ProductOption.Dropdown.Kind.BEAN -> listOf()
                CustomisationViewData.ProductOption.Dropdown.Kind.MODIFIER -> listOf(this)
            }
        }
    }

    private fun resolveOption(option: CustomisationViewData.ProductOption, all: List<CustomisationViewData>): CustomisationViewData.ProductOption = with(option) {
        when (this) {
            is CustomisationViewData.ProductOption.Dropdown -> when (kind) {
                CustomisationViewData.ProductOption.Dropdown.Kind.SIZE,
                CustomisationViewData.ProductOption.Dropdown.Kind.BEAN -> this
                CustomisationViewData.ProductOption.Dropdown.Kind.MODIFIER -> {
                    // The first option with the same id wins. If that option is not a Dropdown,
                    // for example a QuantityPicker sharing the id, the cast yields null and this
                    // dropdown keeps its value. For example, if this modifier selects A and the
                    // incoming one with the same id selects B, the result selects B.
                    val match = all.firstOrNull { it.id == id } as? CustomisationViewData.ProductOption.Dropdown
                    if (match == null) {
                        this
                    } else {
                        copy(selectedOption = match.selectedOption)
                    }
                }
            }
            is CustomisationViewData.ProductOption.QuantityPicker -> {
                // Follows the same rule for quantity pickers. A count of 0 here and 2 on the
                // matching incoming picker gives 2. With no match, or a match of another type, the
                // count stays 0.
                val match = all.firstOrNull { it.id == id } as? CustomisationViewData.ProductOption.QuantityPicker
                if (match == null) {
                    this
                } else {
                    copy(count = match.count)
                }
            }
        }
    }

    private fun resolveSubCategory(subCategory: CustomisationViewData.ProductOptionCategory.SubCategory, all: List<CustomisationViewData.ProductOption>): CustomisationViewData.ProductOptionCategory.SubCategory = with(subCategory) {
        copy(options = options.map { resolveOption(it, all) })
    }

    /**
     * Only the options are resolved. The category's and subcategories' own fields stay as they are
     * in this customisation.
     */
    private fun resolveCategory(category: CustomisationViewData.ProductOptionCategory, all: List<CustomisationViewData.ProductOption>): CustomisationViewData.ProductOptionCategory = with(category) {
        copy(subCategories = subCategories.map { resolveSubCategory(it, all) })
    }

    private fun resolveCategoryOptions(category: CustomisationViewData.ProductOptionCategory): CustomisationViewData.ProductOptionCategory =
        category.copy(
            subCategories = category.subCategories.map { subCategory ->
                subCategory.copy(options = subCategory.options.map(::clearSelection))
            }
        )

    /**
     * The defaults are read from each option itself, so every option returns to its own
     * defaultOption or defaultCount.
     */
    private fun clearSelection(option: CustomisationViewData.ProductOption): CustomisationViewData.ProductOption = with (option) {
        when (this) {
            is CustomisationViewData.ProductOption.Dropdown -> copy(selectedOption = defaultOption)
            is CustomisationViewData.ProductOption.QuantityPicker -> copy(count = defaultCount)
        }
    }
}
