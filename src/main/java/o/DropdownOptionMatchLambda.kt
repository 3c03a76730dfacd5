/*
 * A predicate bound to one dropdown that picks its default option out of a list of options.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.viewdata.CustomisationViewData

/**
 * Compares an option to the dropdown default option.
 */
internal class DropdownOptionMatchLambda(
    private val dropdown: CustomisationViewData.ProductOption.Dropdown,
) : (CustomisationViewData.ProductOption.Dropdown.Option) -> Boolean {
    override fun invoke(option: CustomisationViewData.ProductOption.Dropdown.Option): Boolean {
        // Uses ==, so matching follows the option's equals.
        return option == dropdown.defaultOption
    }
}
