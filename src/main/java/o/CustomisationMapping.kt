/*
 * Converts between the customisation screen's view data and the order's customised-product model.
 * Options are selected, reset or merged with `map` and `copy`, so the input lists and objects are
 * never modified. Options nested in a `ProductOptionCategory` are reached through its
 * sub-categories. `toCustomisedProduct` builds four disjoint groups of options from that view data
 * and joins them into one product.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.CustomisedProduct
import com.jaldara.emea.order_kmm.data.vo.CustomisedProductOption
import com.jaldara.emea.order_kmm.data.vo.viewdata.CustomisationViewData
import com.jaldara.emea.order_kmm.data.vo.viewdata.CustomisationViewData.Header
import com.jaldara.emea.order_kmm.data.vo.viewdata.CustomisationViewData.ProductOption
import com.jaldara.emea.order_kmm.data.vo.viewdata.CustomisationViewData.ProductOption.Dropdown
import com.jaldara.emea.order_kmm.data.vo.viewdata.CustomisationViewData.ProductOption.QuantityPicker
import com.jaldara.emea.order_kmm.data.vo.viewdata.CustomisationViewData.ProductOptionCategory

/**
 * Sets the selection of the size dropdown to the option whose code equals `sizeCode`, and of the
 * bean dropdown to `beanCode`. Other dropdowns and all other view data pass through unchanged. If
 * a size or bean dropdown has no matching option, the whole call throws `IllegalStateException`.
 */
fun selectOptions(customisation: List<CustomisationViewData>, sizeCode: String, beanCode: String): List<CustomisationViewData> {
    return customisation.map { viewData ->
        when (viewData) {
            is Dropdown -> {
                when (viewData.type) {
                    Dropdown.Type.SIZE -> viewData.copy(
                        selected = viewData.options.find { it.code() == sizeCode }
                            ?: throw IllegalStateException("selectedOption null, couldn't find size with this sizeCode")
                    )
                    Dropdown.Type.BEAN -> viewData.copy(
                        selected = viewData.options.find { it.code() == beanCode }
                            ?: throw IllegalStateException("selectedOption null, couldn't find size with this sizeCode")
                    )
                    else -> viewData
                }
            }
            else -> viewData
        }
    }
}

fun toCustomisedProduct(customisation: List<CustomisationViewData>, pay: PaymentRequest): CustomisedProduct {
    val sku = pay.productCode()
    val entries = customisation.filterIsInstance<ProductOption>()
    // Required top-level options other than size and bean. The required check makes this group
    // disjoint from `categorised`, which takes only non-required options or size and bean
    // dropdowns.
    val productOptions = entries
        .filter { viewData ->
            // Size and bean dropdowns are left out here
            val sizeOrBean = (viewData as? Dropdown)?.let { it.type == Dropdown.Type.BEAN || it.type == Dropdown.Type.SIZE }
            !sizeOrBean.orFalse()
        }
        .filter { it.isRequired() }
        .map { it.toCustomised() }
    val category = customisation.filterIsInstance<ProductOptionCategory>()
    // Only required options inside categories are sent here. Non-required ones in categories are
    // sent only if they are container-deposit dropdowns, through `deposit`.
    val subCategories = category.flatMap { it.subCategories }
        .flatMap { it.options }
        .filter { it.isRequired() }
        .map { it.toCustomised() }
    // Top-level options in the plastic-tax group that are either not required or are size or bean
    // dropdowns. Required size and bean dropdowns therefore go out only when their type is in that
    // group.
    val categorised = entries.filter { it.optionType in OptionTypeGroups.PlasticTax }
        .filter { viewData ->
            !viewData.isRequired() ||
                (viewData as? Dropdown)?.let { it.type == Dropdown.Type.BEAN || it.type == Dropdown.Type.SIZE }.orFalse()
        }
        .map { it.toCustomised() }
    val deposit = category.flatMap { it.subCategories }
        .flatMap { it.options }
        .filter { it is Dropdown && it.matches(DropdownGroups.ContainerDeposit) && !it.isRequired() }
        .map { it.toCustomised() }
    // The quantity is always "1", whatever the view data holds.
    return CustomisedProduct(
        sku = sku,
        quantity = "1",
        customizations = productOptions + subCategories + categorised + deposit
    )
}

/**
 * Resets every option, top-level or nested in a category, to its `initialSelection()`. The `when`
 * has no `else`, so a new subtype of the view data will not compile until it is handled here.
 */
fun withDefaults(customisation: List<CustomisationViewData>): List<CustomisationViewData> {
    return customisation.map { modifier ->
        when (modifier) {
            is ProductOptionCategory -> modifier.copy(
                subCategories = modifier.subCategories.map { subCategory ->
                    subCategory.copy(options = subCategory.options.map { viewData -> viewData.defaultOption() })
                }
            )
            is CustomisationViewData.Divider -> modifier
            is Header -> modifier
            is ProductOption -> modifier.defaultOption()
        }
    }
}

/**
 * `Dropdown` and `QuantityPicker` are the only cases, so each option kind keeps its own `copy`
 * with its typed selection.
 */
private fun ProductOption.defaultOption(): ProductOption {
    return when (this) {
        is Dropdown -> copy(selected = initialSelection())
        is QuantityPicker -> copy(selected = initialSelection())
    }
}

// Replaces each option of the category with the option of the same id from this list, if there is one
fun List<CustomisationViewData>.mergeCategory(category: ProductOptionCategory): ProductOptionCategory {
    // Only top-level options of this list are searched; options nested in categories of this list
    // are not. When ids repeat, the first match wins, and unmatched category options are kept.
    val allOptions = filterIsInstance<ProductOption>()
    return category.copy(
        subCategories = category.subCategories.map { subCategory ->
            subCategory.copy(options = subCategory.options.map { all ->
                allOptions.firstOrNull { one -> one.id() == all.id() } ?: all
            })
        }
    )
}

fun List<CustomisationViewData>.applyCustomised(customised: List<CustomisedProductOption>): List<CustomisationViewData> {
    // An empty `customised` list returns this same list without copying.
    if (customised.isEmpty()) return this
    return map { viewData ->
        when (viewData) {
            is ProductOptionCategory -> viewData.copy(
                subCategories = viewData.subCategories.map { subCategory ->
                    subCategory.copy(options = subCategory.options.map { viewData -> viewData.applyCustomised(customised) })
                }
            )
            is ProductOption -> viewData.applyCustomised(customised)
            else -> viewData
        }
    }
}
