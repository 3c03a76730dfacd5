package com.jaldara.emea.cards.reload.bottomsheets

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import common.BaseViewModel
import common.DependencyQualifier
import common.KoinExtensions
import common.ReloadBottomSheetViewModel
import common.ViewModelResolver
import common.ViewModelStoreProvider

class ReloadBottomSheetFragmentLambda13(
    private val fragment: Fragment,
    private val qualifier: DependencyQualifier?,
    private val ownerProducer: Function0<*>,
    private val extrasProducer: Function0<*>?,
    private val parameters: Function0<*>?
) : Function0<BaseViewModel> {
    /**
     * ownerProducer must return a ViewModelStoreProvider, or the cast throws ClassCastException.
     * When extrasProducer is null or yields null, the fragment's default creation extras are used
     * instead.
     */
    override fun invoke(): BaseViewModel {
        // The view model key is left to its default value
        return ViewModelResolver.resolveViewModel(viewModelStore = (ownerProducer() as ViewModelStoreProvider).viewModelStore,
            extras = (extrasProducer?.invoke() as CreationExtras?)
                ?: fragment.defaultViewModelCreationExtras,
            clazz = ReloadBottomSheetViewModel::class,
            qualifier = qualifier,
            koinScope = KoinExtensions.getKoin(fragment),
            parameters = parameters)
    }
}
