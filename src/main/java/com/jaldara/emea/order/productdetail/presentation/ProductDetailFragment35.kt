/*
 * Binds ProductDetailBinding to the fragment's root view; requireView throws when no view exists.
 */
package com.jaldara.emea.order.productdetail.presentation

import androidx.fragment.app.Fragment
import o.FragmentProductDetailBinding as ProductDetailBinding

class ProductDetailFragment35 : (Fragment) -> ProductDetailBinding {
    override fun invoke(fragment: Fragment): ProductDetailBinding {
        return ProductDetailBinding.bind(fragment.requireView())
    }
}
