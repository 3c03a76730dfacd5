/*
 * Builds a MenuSearchViewModel through Koin. The store comes from the owner that ownerProducer
 * returns at call time. Creation extras come from extrasProducer, or from the fragment's defaults
 * when that producer is null or yields null. The Koin scope comes from the fragment.
 * resolveViewModel reuses a model already held in that store, so fragments sharing an owner share
 * one instance.
 */
package com.jaldara.emea.order.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import common.MenuSearchViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier as ViewModelQualifier

/** Resolves the view model for [MenuSearchFragment] from the store of the owner given by [ownerProducer]. */
internal class ViewModelResolver(
    private val fragment: Fragment,
    private val qualifier: ViewModelQualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: ParametersDefinition?,
) : () -> MenuSearchViewModel {

    override fun invoke(): MenuSearchViewModel {
        val viewModelStore = ownerProducer().viewModelStore
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            MenuSearchViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters,
        )
    }
}
