/*
 * Obtains the add-card view model through Koin, kept in the view model store of whichever owner
 * ownerProducer returns, so that owner decides how long the instance lives and who shares it.
 */
package com.jaldara.emea.payments.addcard

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import common.AddCardViewModel as PaymentPresenter

/**
 * Acquires the [PaymentPresenter] view model from Koin, stored in the owner's view model store.
 */
class PaymentPresenterProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> PaymentPresenter {

    override fun invoke(): PaymentPresenter {
        // The owner is produced at call time, so the store is not fixed when the provider is
        // built.
        val viewModelStore = ownerProducer().viewModelStore
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // If that store already holds this view model class under the same qualifier, the existing
        // instance is returned instead of a new one.
        return resolveViewModel(
            vmClass = PaymentPresenter::class,
            viewModelStore = viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}
