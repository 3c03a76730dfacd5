/*
 * Builds LoyaltyPointsBalanceViewModel through Koin inside the view-model store of whichever owner
 * ownerProducer returns, so repeated calls against the same store yield the existing instance.
 */
package com.jaldara.emea.order.productdetail.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import o.ProductDetailViewModel as LoyaltyPointsBalanceViewModel
import org.koin.core.qualifier.Qualifier
import org.koin.androidx.viewmodel.resolveViewModel

class ProductDetailFragment33(
    private val `$this_viewModel`: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: ParametersDefinition
) : () -> LoyaltyPointsBalanceViewModel {
    override fun invoke(): LoyaltyPointsBalanceViewModel {
        // The owner is produced at call time, so the store may belong to another owner than this
        // fragment.
        val store = ownerProducer().viewModelStore
        val default: CreationExtras
        if (extrasProducer != null) {
            // Falls back to the fragment's default extras when the producer yields none
            default = extrasProducer.invoke() ?: `$this_viewModel`.defaultViewModelCreationExtras
        } else {
            // With no extrasProducer at all, the fragment's default extras are used directly.
            default = `$this_viewModel`.defaultViewModelCreationExtras
        }
        // A null key lets the provider derive one from the class; the fragment's Koin scope
        // supplies dependencies.
        return resolveViewModel(LoyaltyPointsBalanceViewModel::class,
            store,
            null,
            default,
            qualifier,
            `$this_viewModel`.getKoinScope(),
            parameters)
    }
}
