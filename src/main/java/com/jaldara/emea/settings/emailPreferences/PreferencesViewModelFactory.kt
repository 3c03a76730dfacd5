/*
 * Builds the EmailPreferencesViewModel through obtainViewModel from a view model store, creation
 * extras and the fragment's Koin scope. Each invocation recomputes all three inputs, so both
 * producers run again every time.
 */
package com.jaldara.emea.settings.emailPreferences

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

import o.BaseViewModel
import o.DependencyQualifier
import common.EmailPreferencesViewModel
import androidx.lifecycle.ViewModelStoreOwner as ViewModelStoreHolder
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import common.ViewModelResolver.obtainViewModel

class PreferencesViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: DependencyQualifier,
    private val ownerProducer: () -> ViewModelStoreHolder,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> BaseViewModel {
    override fun invoke(): BaseViewModel = createViewModel()

    fun createViewModel(): BaseViewModel {
        // The owner chooses which store holds the view model, so it decides which instance is
        // reused.
        val store = ownerProducer().viewModelStore
        // Extras from the producer take precedence; without a producer the fragment's default
        // creation extras are used.
        val factory = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val koinScope = fragment.getKoinScope()

        return obtainViewModel(
            viewModelClass = EmailPreferencesViewModel::class,
            viewModelStore = store,
            extras = factory,
            qualifier = qualifier,
            scope = koinScope,
            parameters = parameters
        )
    }
}
