/*
 * Resolves the AutoReloadController view model through Koin for a fragment on each invoke. The
 * store owner, extras and parameters are fixed at construction, but the owner and extras producers
 * only run when it is invoked. The lookup uses the fragment's Koin scope.
 */
package com.jaldara.emea.cards.autoReload

import org.koin.android.ext.android.getKoinScope
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import o.AutoReloadController as AutoReloadViewModel
import androidx.lifecycle.ViewModel as BaseViewModel
import org.koin.core.qualifier.Qualifier as DependencyQualifier
import org.koin.androidx.viewmodel.resolveViewModel as obtainViewModel
import org.koin.core.parameter.ParametersDefinition
import androidx.lifecycle.ViewModelStoreOwner as ViewModelStoreHolder

class StatsViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: DependencyQualifier,
    private val ownerProducer: () -> ViewModelStoreHolder,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: ParametersDefinition?,
) : () -> BaseViewModel {

    /** Resolves the view model, falling back to the fragment's default creation extras. */
    fun resolveViewModel(): BaseViewModel {
        // The owner chosen here decides which ViewModelStore keeps the instance, so repeat calls
        // with the same owner get back the stored view model.
        val viewModelStore = ownerProducer().viewModelStore
        // If there is no extras producer, or it returns null, the fragment's
        // defaultViewModelCreationExtras are used instead.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val stream = fragment.getKoinScope()
        return obtainViewModel(
            vmClass = AutoReloadViewModel::class,
            viewModelStore = viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = stream,
            parameters = parameters
        )
    }

    override fun invoke(): BaseViewModel =
        resolveViewModel()
}
