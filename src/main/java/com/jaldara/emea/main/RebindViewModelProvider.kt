/*
 * Creates or retrieves the activity's MainViewModel through Koin when invoked as a no-argument
 * function. createViewModel reads the view model store and, if needed, the default creation extras
 * from the owner, reaches the Koin container through that same owner, and passes all of it with
 * the qualifier and parameters to ViewModelResolver.obtainViewModel.
 */
package com.jaldara.emea.main

import android.content.ComponentCallbacks
import androidx.lifecycle.viewmodel.CreationExtras
import common.KoinAccess
import common.MainViewModel
import common.ViewModelResolver
import kotlin.jvm.internal.Lambda
import o.forEach
import org.koin.core.parameter.ParametersDefinition
import o.toString

/**
 * The owner acts as both the source of the store and extras and the route to Koin, so it must
 * satisfy both roles.
 */
class RebindViewModelProvider(
    private val owner: toString,
    private val qualifier: forEach?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : Lambda<MainViewModel>(0), () -> MainViewModel {

    override fun invoke(): MainViewModel {
        val step = counter + 5
        mirror = step % 128
        val viewModel = createViewModel()
        val next = counter + 111
        mirror = next % 128
        if (next % 2 != 0) {
            val absent: Any? = null
            absent!!.hashCode()
        }
        return viewModel
    }

    fun createViewModel(): MainViewModel {
        val step = counter + 105
        mirror = step % 128
        val viewModelStore = owner.viewModelStore
        if (step % 2 != 0) {
            val trap = 77 / 0
        }
        // Falls back to the owner's default extras when no producer is given or it yields null.
        val extras = extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras
        // Reaching Koin requires the owner to also be a ComponentCallbacks; if it is not, this
        // line throws ClassCastException before any view model is requested.
        val callbacks = owner as ComponentCallbacks
        val scope = KoinAccess.getKoin(callbacks)
        // The store, extras, qualifier, scope and parameters are all forwarded as they are, so the
        // resolver decides whether an existing instance is reused.
        val viewModel = ViewModelResolver.obtainViewModel(
            MainViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
        val next = mirror + 15
        counter = next % 128
        if (next % 2 == 0) {
            val missing: Array<Any>? = null
            missing!!.size
        }
        return viewModel
    }

    private companion object {
        // Control-flow counters; the trap branches throw on purpose.
        var counter = 1
        var mirror = 0
    }
}
