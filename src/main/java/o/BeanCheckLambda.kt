package o

import com.jaldara.emea.order_kmm.data.vo.viewdata.CustomisationViewData

/**
 * Checks if the dropdown is a bean dropdown.
 */
internal object BeanCheckLambda : (CustomisationViewData.ProductOption.Dropdown.Kind) -> Boolean {
    override fun invoke(kind: CustomisationViewData.ProductOption.Dropdown.Kind): Boolean {
        // Exact enum match: only BEAN returns true, and SIZE or any other kind returns false.
        return kind == CustomisationViewData.ProductOption.Dropdown.Kind.BEAN
    }
}
