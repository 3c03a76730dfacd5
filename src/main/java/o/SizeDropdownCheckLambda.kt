package o

import com.jaldara.emea.order_kmm.data.vo.viewdata.CustomisationViewData

/**
 * Checks if the dropdown is a size dropdown.
 */
internal object SizeDropdownCheckLambda : (CustomisationViewData.ProductOption.Dropdown.Kind) -> Boolean {
    override fun invoke(kind: CustomisationViewData.ProductOption.Dropdown.Kind): Boolean {
        // Exact enum match: only SIZE returns true, and every other kind, including BEAN, returns
        // false.
        return kind == CustomisationViewData.ProductOption.Dropdown.Kind.SIZE
    }
}
