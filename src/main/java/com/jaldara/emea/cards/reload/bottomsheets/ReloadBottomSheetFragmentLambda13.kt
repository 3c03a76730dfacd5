/*
 * Resolves a ReloadViewModel through Koin into the view model store of whatever owner
 * ownerProducer returns, so that owner decides the instance's lifetime and who shares it. Creation
 * extras come from extrasProducer when it yields a value, otherwise from the fragment's defaults,
 * and the Koin scope is always the fragment's.
 */
package com.jaldara.emea.cards.reload.bottomsheets

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import androidx.lifecycle.ViewModel as BaseViewModel
import androidx.lifecycle.ViewModelStoreOwner as ViewModelStoreProvider
import common.ReloadViewModel as ReloadBottomSheetViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier as DependencyQualifier

class ReloadBottomSheetFragmentLambda13(
    private val fragment: Fragment,
    private val qualifier: DependencyQualifier?,
    private val ownerProducer: Function0<*>,
    private val extrasProducer: Function0<*>?,
    private val parameters: ParametersDefinition?
) : Function0<BaseViewModel> {
    /**
     * ownerProducer must return a ViewModelStoreOwner, and extrasProducer must return
     * CreationExtras or null. Any other type makes the casts throw before Koin is reached.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): BaseViewModel {
        // The view model key is left to its default value
        return resolveViewModel(viewModelStore = (ownerProducer() as ViewModelStoreProvider).viewModelStore,
            extras = (extrasProducer?.invoke() as CreationExtras?)
                ?: fragment.defaultViewModelCreationExtras,
            vmClass = ReloadBottomSheetViewModel::class,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters)
    }
}
