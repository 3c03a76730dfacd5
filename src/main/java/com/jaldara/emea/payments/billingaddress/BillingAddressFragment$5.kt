/*
 * Produces the billing address view model through Koin. Each call reads the store from the owner
 * producer, picks the creation extras, takes the fragment's Koin scope and resolves the model with
 * the given qualifier and parameters.
 */
package com.jaldara.emea.payments.billingaddress

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.ViewModel as BaseViewModel
import androidx.lifecycle.ViewModelStoreOwner as ViewModelStoreHolder
import app.BillingAddressViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier as ViewModelQualifier

class `BillingAddressFragment$5`(private val fragment: Fragment, private val qualifier: ViewModelQualifier?, private val ownerProducer: () -> ViewModelStoreHolder, private val extrasProducer: (() -> CreationExtras?)?, private val parameters: ParametersDefinition?) : () -> BaseViewModel {

    override operator fun invoke(): BaseViewModel = createViewModel()

    @OptIn(KoinInternalApi::class)
    fun createViewModel(): BaseViewModel {
        // The view model is kept in the store of whatever owner the producer returns, so the
        // producer sets where the model lives.
        val viewModelStore = ownerProducer().viewModelStore
        // Falls back to the fragment's default extras when no producer is given or it yields null
        val defaultExtras = extrasProducer?.let { it() } ?: fragment.defaultViewModelCreationExtras
        // The scope comes from the fragment, not from the store owner, so dependencies resolve in
        // the fragment's scope even when the owner is a different component.
        val scope = fragment.getKoinScope()
        return resolveViewModel(BillingAddressViewModel::class, viewModelStore, extras = defaultExtras, qualifier = qualifier, scope = scope, parameters = parameters)
    }

}
