/*
 * Lazily builds the LoyaltyPointsBalance view model for a fragment through Koin. When invoked, it
 * asks the owner producer for a view model store and picks the creation extras. It then takes the
 * fragment's Koin scope and passes all of these, with the qualifier and parameters, to
 * resolveViewModel.
 */
package com.jaldara.emea.order

import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.android.ext.android.getKoinScope
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import o.BaseViewModel
import common.InjectionQualifier
import o.LoyaltyPointsBalance
import androidx.lifecycle.ViewModelStoreOwner as StoreOwner

/**
 * Resolves the [LoyaltyPointsBalance] view model for a fragment.
 */
class ViewModelLazyLambda(
    private val fragment: Fragment,
    private val qualifier: InjectionQualifier?,
    private val ownerProducer: () -> StoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: org.koin.core.parameter.ParametersDefinition?
) : Function0<BaseViewModel> {

    fun viewModel(): BaseViewModel {
        // The store comes from the producer rather than the fragment, so the owner decides the
        // view model's lifetime.
        val viewModelStore = ownerProducer.invoke().viewModelStore
        // fall back to the fragment's extras when none are produced
        val creationExtras = if (extrasProducer == null) {
            fragment.defaultViewModelCreationExtras
        } else {
            // An extras producer that returns null is treated the same as a missing producer.
            extrasProducer.invoke() ?: fragment.defaultViewModelCreationExtras
        }
        val scope = fragment.getKoinScope()
        // the key argument is left at its default
        return resolveViewModel(
            LoyaltyPointsBalance::class,
            viewModelStore,
            extras = creationExtras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }

    override fun invoke(): BaseViewModel {
        return viewModel()
    }
}
