/*
 * Lazily resolves a ReviewOrderViewModel through Koin, so nothing is created until invoke runs.
 * The owner producer decides which ViewModelStore holds the instance, so an activity owner lets
 * every fragment in that activity get the same object. Extras and parameters pass through to Koin
 * unchanged.
 */
package com.jaldara.emea.order.revieworder

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.ViewModel as BaseViewModel
import org.koin.core.parameter.ParametersDefinition
import common.ReviewOrderViewModel as SharedCartViewModel
import org.koin.core.qualifier.Qualifier as ViewModelQualifier
import org.koin.android.ext.android.getKoinScope as dependencyScope
import org.koin.androidx.viewmodel.resolveViewModel as obtainViewModel

class ReviewOrderFragment26(
    private val fragment: Fragment,
    private val qualifier: ViewModelQualifier?,
    private val ownerProducer: Function0<Any>,
    private val extrasProducer: Function0<CreationExtras?>?,
    private val parameters: ParametersDefinition?
) : Function0<BaseViewModel> {
    override fun invoke(): BaseViewModel {
        // The cast throws ClassCastException if the producer returns something that is not a
        // ViewModelStoreOwner.
        val owner = ownerProducer() as ViewModelStoreOwner
        val vsp = { owner.viewModelStore }
        val store = vsp()
        // Falls back to the fragment's default extras when no producer or no extras are given
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // The Koin scope always comes from the fragment, even when the store belongs to another
        // owner.
        val scope = fragment.dependencyScope()

        // An instance already kept in the store for this class and qualifier is returned instead
        // of a new one.
        return obtainViewModel(
            vmClass = SharedCartViewModel::class,
            viewModelStore = store,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
