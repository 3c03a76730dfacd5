/*
 * Produces the settings view model when invoked, as a no-argument function. Each call asks the
 * owner producer for a view model store, picks the creation extras, and hands these to the
 * resolver along with the fragment's Koin scope, the qualifier and the parameters.
 */
package com.jaldara.emea.settings

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import o.BaseViewModel
import o.DependencyQualifier
import common.SettingsPresenter as SettingsViewModel
import androidx.lifecycle.ViewModelStoreOwner as StoreOwner
import common.ViewModelResolver
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition

class ObtainViewModel(private val fragment: Fragment,
                      private val qualifier: DependencyQualifier,
                      private val ownerProducer: () -> StoreOwner,
                      private val extrasProducer: (() -> CreationExtras?)?,
                      private val parameters: ParametersDefinition?)
    : Function0<BaseViewModel> {

    override fun invoke(): BaseViewModel = createViewModel()

    fun createViewModel(): BaseViewModel {
        // The owner producer runs on every call, so the store comes from whichever owner it
        // returns at that moment.
        val viewModelStore = ownerProducer().viewModelStore
        // fall back to the fragment's default extras when none are produced
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // The Koin scope always comes from the fragment itself, even when the store comes from a
        // different owner.
        val scope = fragment.getKoinScope()
        return ViewModelResolver.obtainViewModel(
            SettingsViewModel::class, viewModelStore,
            extras = extras, qualifier = qualifier, scope = scope, parameters = parameters
        )
    }
}
