package com.jaldara.emea.cards.autoReload

import org.koin.android.ext.android.getKoinScope
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import notifications.AutoReloadViewModel
import notifications.BaseViewModel
import notifications.DependencyQualifier
import notifications.ViewModelResolver
import notifications.ViewModelStoreHolder

class StatsViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: DependencyQualifier,
    private val ownerProducer: () -> ViewModelStoreHolder,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: () -> Any?,
) : () -> BaseViewModel {

    /** Resolves the view model, falling back to the fragment's default creation extras. */
    fun resolveViewModel(): BaseViewModel {
        // The owner is produced on every call, so the store comes from whichever owner is current
        // then.
        val viewModelStore = ownerProducer().viewModelStore
        // Both a missing producer and a producer returning null fall back to the fragment's
        // default extras.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // The scope comes from the fragment, not from the store owner.
        val stream = fragment.getKoinScope()
        return ViewModelResolver.obtainViewModel(
            viewModelClass = AutoReloadViewModel::class,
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
