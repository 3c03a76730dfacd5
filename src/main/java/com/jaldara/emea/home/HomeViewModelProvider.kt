/*
 * Resolves the home dashboard view model through Koin's resolveViewModel, taking the view model
 * store from a supplied owner and the Koin scope from the fragment.
 */
package com.jaldara.emea.home

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.androidx.viewmodel.resolveViewModel
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import o.HomeDashboardViewModel
import o.forEach

class HomeViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: forEach?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: ParametersDefinition?
) : () -> HomeDashboardViewModel {
    override fun invoke() = provide()

    fun provide(): HomeDashboardViewModel {
        // The owner producer runs on every call, so the store can belong to an owner other than
        // the fragment, such as a parent or activity.
        val owner = ownerProducer()

        // A null key is passed, and creation extras fall back to the fragment's default extras
        // when no extras producer was supplied.
        return resolveViewModel(
            HomeDashboardViewModel::class,
            owner.viewModelStore,
            null,
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            parametersProducer
        )
    }
}
