/*
 * Fills the product detail screen from a product, its size info and its address requirements when
 * invoked as a plain function. It first stops if the scope is cancelled, the fragment is below
 * RESUMED or the fragment has no context. It then sets the title and the trimmed description and
 * starts the thumbnail load with an ImageLoadListener. Finally it passes the options and the
 * selected size to the detail presenter and applies the requirements last.
 */
package com.jaldara.emea.order.productdetail.presentation

import androidx.lifecycle.Lifecycle
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import notifications.AddressRequirements
import notifications.ProductInfo
import notifications.SizeInfo
import notifications.StringTrimmer

class StatsUpdateAction(
        private val scope: CoroutineScope,
        private val fragment: ProductDetailFragment,
        private val product: ProductInfo,
        private val sizeInfo: SizeInfo,
        private val requirements: AddressRequirements
) : () -> Unit {
    override fun invoke() {
        // Each guard turns a late invocation into a no-op, and the context check also keeps
        // requireContext below from throwing.
        if (!scope.isActive) return
        if (!fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return
        if (fragment.context == null) return
        fragment.binding.detailLayout.title = product.name.text
        fragment.binding.totalView.text = product.name.text
        // The bottom padding depends on the title's line count, which is known only after layout
        fragment.binding.totalView.post(TitleLinePadding(fragment.binding, fragment))
        fragment.binding.statusView.text = StringTrimmer.trim(
                product.description.text, 63
        )
        fragment.showSubtitle(product.subtitle.text)

        // The image is loaded only while the thumbnail is empty, so a repeated invocation keeps
        // the existing image instead of reloading it.
        if (fragment.binding.thumbnailView.drawable == null) {
            @Suppress("CheckResult")
            fragment.requireContext()
                    .let { Glide.with(it) }
                    .load(product.image)
                    .b006300630063c0063c()
                    .`IPackageStatsObserver$Stub`(ImageLoadListener(fragment))
                    .into(fragment.binding.thumbnailView)
        }
        fragment.detailPresenter.showProduct(
                product.options,
                sizeInfo.selectedSize.id,
                product.size.isSelectable
        )
        fragment.applyAddressRequirements(requirements)
    }
}
