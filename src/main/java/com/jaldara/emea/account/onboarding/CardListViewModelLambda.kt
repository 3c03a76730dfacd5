/*
 * Lazily resolves a CardListViewModel through Koin, reading the ViewModelStore and creation extras
 * only when invoked. The owner producer decides which store holds the instance, so different
 * owners get separate instances.
 */
package com.jaldara.emea.account.onboarding

import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.android.ext.android.getKoinScope
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import o.CardListViewModel
import o.forEach
import o.CardListViewModel as getSharedElementTargetNames
import androidx.lifecycle.ViewModelStoreOwner as getTag

class CardListViewModelLambda(
    private val fragment: Fragment,
    private val qualifier: forEach?,
    private val ownerProducer: () -> getTag,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: org.koin.core.parameter.ParametersDefinition?
) : () -> getSharedElementTargetNames {

    override operator fun invoke() = createViewModel()

    fun createViewModel(): getSharedElementTargetNames {
        val viewModelStore = ownerProducer().viewModelStore
        // Falls back to the fragment's default extras when no producer is given or the producer
        // returns null.
        val extras = when (extrasProducer) {
            null -> fragment.defaultViewModelCreationExtras
            else -> extrasProducer.invoke() ?: fragment.defaultViewModelCreationExtras
        }
        // Null is passed as the key; qualifier, the fragment's Koin scope and parameters select
        // and build the instance.
        return resolveViewModel(
                CardListViewModel::class,
                viewModelStore,
                null,
                extras,
                qualifier,
                fragment.getKoinScope(),
                parameters)
    }

}
