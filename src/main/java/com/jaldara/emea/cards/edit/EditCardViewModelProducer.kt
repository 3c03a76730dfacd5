/*
 * Resolves an EditCardViewModel through Koin for a fragment and returns it as a ScopedViewModel.
 * Each call reads the store owner, the creation extras and the fragment's Koin scope (streamOf)
 * afresh. It then passes them, with the given qualifier and parameters, to obtainViewModel.
 */
package com.jaldara.emea.cards.edit

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import o.ScopedViewModel as BaseViewModel
import core.EditCardViewModel
import org.koin.core.qualifier.Qualifier as ViewModelQualifier
import androidx.lifecycle.ViewModelStoreOwner as ViewModelStoreHolder
import org.koin.androidx.viewmodel.resolveViewModel as obtainViewModel
import org.koin.android.ext.android.getKoinScope as streamOf
import org.koin.core.parameter.ParametersDefinition

class EditCardViewModelProducer(
    private val fragment: Fragment,
    private val qualifier: ViewModelQualifier,
    private val ownerProducer: () -> ViewModelStoreHolder,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: ParametersDefinition?,
) : () -> BaseViewModel {

    override fun invoke(): BaseViewModel = createViewModel()

    fun createViewModel(): BaseViewModel {
        val viewModelStore = ownerProducer().viewModelStore
        // Uses the fragment's default creation extras when no extras producer was given or when it
        // returned null.
        val extras = extrasProducer?.invoke()
            ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.streamOf()
        return obtainViewModel(
            EditCardViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters,
        )
    }
}
