/*
 * Produces a Koin-resolved BasketViewModel for a fragment as a Function0, fit to initialise a lazy
 * delegate. Each invoke asks the owner producer for a ViewModelStoreOwner, takes its store and
 * passes it to resolveViewModel with the fragment's Koin scope, the optional qualifier, the
 * parameter definition and the creation extras. Since the owner comes from a producer, the view
 * model can live in the fragment's own store or in another owner's, such as its activity's.
 */
package com.jaldara.emea.order.revieworder

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.ViewModel as BaseViewModel
import org.koin.core.qualifier.Qualifier as DependencyQualifier
import org.koin.core.parameter.ParametersDefinition
import shared.BasketViewModel as LoyaltyViewModel
import androidx.lifecycle.ViewModelStoreOwner as ViewModelOwner
import org.koin.androidx.viewmodel.resolveViewModel as getViewModel
import org.koin.android.ext.android.getKoinScope as storeFor

class LoyaltyViewModelProvider(final val  `$this_loyaltyViewModel`: Fragment, private val qualifier: DependencyQualifier?,
                               private val ownerProducer: Function0<ViewModelOwner>,
                               private val extrasProducer: Function0<CreationExtras?>?,
                               private val parametersProducer: ParametersDefinition?) :
                               Function0<BaseViewModel> {

    override fun invoke(): BaseViewModel {
        return loyaltyViewModel()
    }
    // Falls back to the fragment's default creation extras when none are produced.
    fun loyaltyViewModel() : BaseViewModel {
        // The owner is produced on invocation, so a producer that calls requireActivity runs only
        // after attachment.
        val owner = ownerProducer.invoke()
        // Within one ViewModelStore, repeated calls return the stored instance instead of creating
        // another.
        return getViewModel(
                LoyaltyViewModel::class,
                owner.viewModelStore,
                extras = extrasProducer?.invoke() ?: `$this_loyaltyViewModel`.defaultViewModelCreationExtras,
                qualifier = qualifier, scope = `$this_loyaltyViewModel`.storeFor(), parameters = parametersProducer
        )
    }
}
