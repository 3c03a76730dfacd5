package com.jaldara.emea.ui.activities

import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.android.ext.android.getKoinScope
import android.content.ComponentCallbacks
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda
import o.BaseViewModel
import common.InjectionQualifier
import o.SessionViewModel
import androidx.activity.ComponentActivity as StoreOwner

class BaseActivity13(
    internal val owner: StoreOwner,
    internal val qualifier: InjectionQualifier?,
    internal val extrasProducer: Function0<*>?,
    internal val parameters: org.koin.core.parameter.ParametersDefinition?
) : Lambda<BaseViewModel>(0), Function0<BaseViewModel> {

    override fun invoke(): BaseViewModel = createViewModel()

    fun createViewModel(): BaseViewModel {
        val viewModelStore = owner.viewModelStore
        // Extras from the producer win; the owner's default extras are the fallback.
        val extras = extrasProducer?.invoke() as CreationExtras? ?: owner.defaultViewModelCreationExtras
        // The owner must also be a ComponentCallbacks, or this cast throws ClassCastException.
        val scope = (owner as ComponentCallbacks).getKoinScope()
        // Requests SessionViewModel but returns it as BaseViewModel; the store and extras both
        // come from owner, while the key is null.
        return resolveViewModel(
            SessionViewModel::class, viewModelStore, null, extras, qualifier,
            scope, parameters
        )
    }
}
