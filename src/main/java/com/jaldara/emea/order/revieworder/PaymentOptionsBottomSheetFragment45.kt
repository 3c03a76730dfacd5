/*
 * Builds a PaymentOptionsViewModel through Koin each time it is invoked as a no-argument function.
 * It asks the owner producer for a ViewModelStore, picks the creation extras, takes the fragment's
 * Koin scope, and passes these with the qualifier and parameters to resolveViewModel.
 */
package com.jaldara.emea.order.revieworder

import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.android.ext.android.getKoinScope
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda
import common.PaymentOptionsViewModel
import androidx.lifecycle.ViewModel as ViewModelBase
import androidx.lifecycle.ViewModelStoreOwner as ViewModelOwner
import org.koin.core.qualifier.Qualifier as ViewModelQualifier
import org.koin.core.parameter.ParametersDefinition

/**
 * The arity of 0 given to the Lambda base matches invoke taking no arguments.
 */
class PaymentOptionsBottomSheetFragment45(
    private val fragment: Fragment,
    private val qualifier: ViewModelQualifier?,
    private val ownerProducer: () -> ViewModelOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: ParametersDefinition?
) : Lambda<ViewModelBase>(0), () -> ViewModelBase {
    override fun invoke(): ViewModelBase = createViewModel()

    fun createViewModel(): ViewModelBase {
        // The owner producer runs on every call, so the store comes from whichever owner it
        // returns at that moment.
        val viewModelStore = ownerProducer().viewModelStore
        // Falls back to the fragment's default extras when there is no producer or it yields null
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // The view model's dependencies are resolved from the fragment's Koin scope.
        val stream = fragment.getKoinScope()
        return resolveViewModel(
            PaymentOptionsViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = stream,
            parameters = parameters
        )
    }
}
