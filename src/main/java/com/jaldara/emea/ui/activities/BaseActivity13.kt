package com.jaldara.emea.ui.activities

import android.content.ComponentCallbacks
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda
import notifications.BaseViewModel
import o.FileLogStore
import notifications.InjectionQualifier
import o.LogFileManager
import o.SessionViewModel
import notifications.StoreOwner

class BaseActivity13(
    internal val owner: StoreOwner,
    internal val qualifier: InjectionQualifier?,
    internal val extrasProducer: Function0<*>?,
    internal val parameters: Function0<*>?
) : Lambda<BaseViewModel>(0), Function0<BaseViewModel> {

    override fun invoke(): BaseViewModel = createViewModel()

    fun createViewModel(): BaseViewModel {
        val viewModelStore = owner.viewModelStore
        // Extras from the producer win; the owner's default extras are the fallback.
        val extras = extrasProducer?.invoke() as CreationExtras? ?: owner.defaultViewModelCreationExtras
        // The owner must also be a ComponentCallbacks, or this cast throws ClassCastException.
        val scope = FileLogStore.getScope(owner as ComponentCallbacks)
        // Requests SessionViewModel but returns it as BaseViewModel; the store and extras both
        // come from owner, while 4 and the nulls are fixed.
        return LogFileManager.resolveViewModel(
            SessionViewModel::class, viewModelStore, null, extras, qualifier,
            scope, parameters, 4, null
        )
    }
}
