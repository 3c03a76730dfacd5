/*
 * Resolves the nearby-stores view model through Koin and keeps it in the view model store of the
 * owner that the producer returns. Callers that pass the same owner therefore get the same
 * instance.
 */
package com.jaldara.emea.features.stores

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import common.InjectionQualifier
import o.StoreLocatorViewModel as NearbyStoresViewModel
import org.koin.core.parameter.ParametersHolder
import androidx.lifecycle.ViewModelStoreOwner as ViewModelStoreHolder
import org.koin.android.ext.android.getKoinScope as getScope
import org.koin.androidx.viewmodel.resolveViewModel as getSharedViewModel

class NearbyStoresViewModelProvider(
    private val f: Fragment,
    qualifier: InjectionQualifier?,
    private val ownerProducer: Function0<ViewModelStoreHolder>,
    private val extrasProducer: Function0<CreationExtras>?,
    parameters: Function0<ParametersHolder>?
) : Function0<NearbyStoresViewModel> {
    private val qualifier: InjectionQualifier? = qualifier
    private val parameters: Function0<ParametersHolder>? = parameters
    /**
     * Both entry points run the same lookup, and the owner and extras producers are called again
     * on every invocation.
     */
    override fun invoke() = resolveViewModel()
    fun resolveViewModel(): NearbyStoresViewModel {
        val viewModelStore = ownerProducer.invoke().viewModelStore
        // Falls back to the fragment's default extras when no producer gives any.
        val extras = extrasProducer?.invoke() ?: f.defaultViewModelCreationExtras
        // The Koin scope always comes from this fragment, even when the store belongs to another
        // owner.
        return getSharedViewModel(
            vmClass = NearbyStoresViewModel::class,
            viewModelStore = viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = f.getScope(),
            parameters = parameters
        )
    }
}
