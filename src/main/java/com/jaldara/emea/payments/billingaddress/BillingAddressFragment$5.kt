package com.jaldara.emea.payments.billingaddress

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import shared.BaseViewModel
import shared.BillingAddressViewModel
import shared.ComponentScopes
import shared.ViewModelQualifier
import shared.ViewModelResolver
import shared.ViewModelStoreHolder

class `BillingAddressFragment$5`(private val fragment: Fragment, private val qualifier: ViewModelQualifier?, private val ownerProducer: () -> ViewModelStoreHolder, private val extrasProducer: (() -> CreationExtras?)?, private val parameters: (() -> Any)?) : () -> BaseViewModel {

    override operator fun invoke(): BaseViewModel = createViewModel()

    fun createViewModel(): BaseViewModel {
        // The owner is asked for its store on each call, not at construction, so it must be
        // available whenever this runs.
        val viewModelStore = ownerProducer().viewModelStore
        // Falls back to the fragment's default extras when no producer is given or it yields null
        val defaultExtras = extrasProducer?.let { it() } ?: fragment.defaultViewModelCreationExtras
        val scope = ComponentScopes.getStream(fragment)
        // Qualifier and parameters are forwarded unchanged, including when null.
        return ViewModelResolver.invoke(BillingAddressViewModel::class, viewModelStore, extras = defaultExtras, qualifier = qualifier, scope = scope, parameters = parameters)
    }

}
