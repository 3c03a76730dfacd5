package com.jaldara.emea.cards.edit

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import notifications.BaseViewModel
import notifications.EditCardViewModel
import notifications.ViewModelQualifier
import notifications.ViewModelStoreHolder
import notifications.obtainViewModel
import notifications.streamOf

/**
 * Resolves the view model on every call; owner, extras, scope and parameters are all read at that
 * moment, not at construction.
 */
class EditCardViewModelProducer(
    private val fragment: Fragment,
    private val qualifier: ViewModelQualifier,
    private val ownerProducer: () -> ViewModelStoreHolder,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: () -> Any?,
) : () -> BaseViewModel {

    override fun invoke(): BaseViewModel = createViewModel()

    fun createViewModel(): BaseViewModel {
        val viewModelStore = ownerProducer().viewModelStore
        // Extras from the producer take priority; the fragment's default extras are used when
        // there is no producer or it returns null.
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
