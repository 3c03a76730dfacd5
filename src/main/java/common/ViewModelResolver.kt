/*
 * Passes every argument unchanged to Koin's resolveViewModel, which returns the view model of the
 * given class from the given store, creating it in the given scope when the store does not hold
 * one yet.
 */
package common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/** Koin's resolveViewModel, under the name the view-model lambdas call. */
object ViewModelResolver {
    /**
     * The key, qualifier and parameters default to null, so callers need to pass only the class,
     * store, extras and scope.
     */
    fun <T : ViewModel> obtainViewModel(
        viewModelClass: KClass<T>,
        viewModelStore: ViewModelStore,
        key: String? = null,
        extras: CreationExtras,
        qualifier: Qualifier? = null,
        scope: Scope,
        parameters: ParametersDefinition? = null,
    ): T = resolveViewModel(viewModelClass, viewModelStore, key, extras, qualifier, scope, parameters)
}
