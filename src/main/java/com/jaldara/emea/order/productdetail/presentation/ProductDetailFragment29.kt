/*
 * Opens the customisation dialog for an option category, passing the text and the fragment's
 * product key.
 */
package com.jaldara.emea.order.productdetail.presentation

import com.jaldara.emea.order_kmm.data.vo.viewdata.CustomisationViewData

internal class ProductDetailFragment29(private val fragment: ProductDetailFragment) :
    (CustomisationViewData.ProductOptionCategory, String) -> Unit {
    override fun invoke(category: CustomisationViewData.ProductOptionCategory, text: String) {
        // Shown through the child fragment manager, so this fragment owns the dialog.
        CustomisationDialog.Factory.newInstance(category, text, ProductDetailFragment.getProductKey(fragment))
            .show(fragment.childFragmentManager, "customisation_dialog")
    }
}
