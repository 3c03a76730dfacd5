/*
 * Lazily resolves a Koin view model of type AppMeasurement.ConditionalUserProperty for a fragment.
 * Each invoke first asks the owner producer for its ViewModelStore, then picks creation extras. It
 * passes both to resolveViewModel with the fragment's Koin scope, the qualifier and the
 * parameters.
 */
package com.jaldara.emea.inbox.messagelist

import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.android.ext.android.getKoinScope
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda
import o.AppMeasurement.ConditionalUserProperty as SharedViewModel
import notifications.ViewModelOwner
import notifications.ViewModelQualifier
import o.AppMeasurement
import org.koin.core.parameter.ParametersDefinition

internal class ActivityViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: ViewModelQualifier,
    private val ownerProducer: Function0<ViewModelOwner>,
    private val extrasProducer: Function0<CreationExtras?>?,
    private val parameters: ParametersDefinition?,
) : Lambda<SharedViewModel>(0), Function0<SharedViewModel> {
    override fun invoke(): SharedViewModel = obtainViewModel()

    fun obtainViewModel(): SharedViewModel {
        val viewModelStore: ViewModelStore = ownerProducer().viewModelStore
        // Falls back to the fragment's default extras when no producer is given or it yields none
        val extras: CreationExtras = if (extrasProducer != null) extrasProducer.invoke() ?: fragment.defaultViewModelCreationExtras else fragment.defaultViewModelCreationExtras
        // The instance is kept in the owner's store rather than the fragment's, so it lives as
        // long as that owner. Later calls against the same store and qualifier reuse the stored
        // instance instead of building a new one.
        return resolveViewModel(AppMeasurement.ConditionalUserProperty::class, viewModelStore, scope = fragment.getKoinScope(), extras = extras, qualifier = qualifier, parameters = parameters)
    }
}
