package com.jaldara.emea.order.productdetail.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import o.KoinScopeProvider
import o.LoyaltyPointsBalanceViewModel
import org.koin.core.qualifier.Qualifier
import o.SharedActivityViewModel
import o.ViewModelResolver

/**
 * Supplies the view model from the store of whichever owner ownerProducer returns, so that owner
 * decides its lifetime.
 */
class ProductDetailFragment33(
    private val `$this_viewModel`: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: () -> Any
) : () -> LoyaltyPointsBalanceViewModel {
    override fun invoke(): LoyaltyPointsBalanceViewModel {
        val store = ownerProducer().viewModelStore
        val default: CreationExtras
        // Extras come from the producer when one is given. Otherwise the fragment's default
        // creation extras are used.
        if (extrasProducer != null) {
            // Falls back to the fragment's default extras when the producer yields none
            default = extrasProducer.invoke() ?: `$this_viewModel`.getDefaultViewModelCreationExtras()
        } else {
            default = `$this_viewModel`.getDefaultViewModelCreationExtras()
        }
        // The Koin instance is taken from the fragment, while the store comes from the produced
        // owner.
        return ViewModelResolver.obtainViewModel(SharedActivityViewModel::class,
            store,
            null,
            default,
            qualifier,
            KoinScopeProvider.getKoin(`$this_viewModel`),
            parameters)
    }
}
