package customisation

import com.jaldara.emea.order_kmm.data.vo.viewdata.CustomisationViewData
import o.OnTokenCanceledListener

/**
 * True when any option is available, whether nested in a category's sub-categories or listed
 * on its own. Among the options listed on their own, size dropdowns are ignored, and bean
 * dropdowns too when [excludeBeanDropdowns] is set.
 */
fun OnTokenCanceledListener.hasSelectableOptions(excludeBeanDropdowns: Boolean): Boolean {
    // The standalone list is scanned only when no nested option is available. Nested options skip
    // the dropdown filter, so a size dropdown inside a sub-category still counts. An empty list
    // returns false.
    return this.currentList.filterIsInstance<CustomisationViewData.ProductOptionCategory>()
        .flatMap { it.subCategories }
        .flatMap { it.options }
        .any { it.isAvailable }
        ||
        this.currentList.filterIsInstance<CustomisationViewData.ProductOption>()
            .filterNot { option ->
                option is CustomisationViewData.ProductOption.Dropdown && (
                        option.kind == CustomisationViewData.ProductOption.Dropdown.Kind.BEAN && excludeBeanDropdowns ||
                                option.kind == CustomisationViewData.ProductOption.Dropdown.Kind.SIZE
                        )
            }
            .any { it.isAvailable }
}
