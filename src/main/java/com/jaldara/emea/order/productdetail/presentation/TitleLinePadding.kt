/*
 * Sets the content view's bottom padding from the number of lines the title text occupies.
 */
package com.jaldara.emea.order.productdetail.presentation

import notifications.ProductDetailFragmentBinding
import notifications.R

internal class TitleLinePadding(
        private val binding: ProductDetailFragmentBinding,
        private val fragment: ProductDetailFragment
) : Runnable {
    override fun run() {
        val lines = binding.totalView.lineCount
        // Each dimension is truncated to an int separately, so 3 lines with a 20.6px line_height
        // and a 16px title_padding give 3*20+16 = 76.
        binding.contentView.setPadding(
                0,
                0,
                0,
                lines * fragment.resources.getDimension(R.dimen.line_height).toInt()
                        + fragment.resources.getDimension(R.dimen.title_padding).toInt()
        )
    }
}
