package com.jaldara.emea.settings

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import common.BaseViewModel
import common.DependencyQualifier
import common.ScopeAccess
import common.SettingsViewModel
import common.StoreOwner
import common.ViewModelResolver

/**
 * Supplies a SettingsViewModel held in the store of whichever owner ownerProducer returns.
 */
class ObtainViewModel(private val fragment: Fragment,
                      private val qualifier: DependencyQualifier,
                      private val ownerProducer: () -> StoreOwner,
                      private val extrasProducer: (() -> CreationExtras?)?,
                      private val parameters: () -> Any?)
    : Function0<BaseViewModel> {

    override fun invoke(): BaseViewModel = createViewModel()

    fun createViewModel(): BaseViewModel {
        // The owner is produced on each call, so the store can belong to another fragment or
        // activity.
        val viewModelStore = ownerProducer().viewModelStore
        // fall back to the fragment's default extras when none are produced
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // The scope always comes from this fragment, even when the store belongs to another owner.
        val scope = ScopeAccess.scopeOf(fragment)
        return ViewModelResolver.resolve(
            SettingsViewModel::class, viewModelStore,
            extras = extras, qualifier = qualifier, scope = scope, parameters = parameters
        )
    }
}
