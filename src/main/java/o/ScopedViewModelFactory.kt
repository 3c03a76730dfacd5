/*
 * Creates a ViewModel by resolving it from a Koin Scope rather than constructing it directly.
 */
package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.parameter.AndroidParametersHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class ScopedViewModelFactory(
    private val viewModelClass: KClass<out ViewModel>,
    private val creator: Scope,
    private val key: Qualifier?,
    private val provider: (() -> ParametersHolder)?,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(
        modelClass: Class<T>,
        extras: CreationExtras,
    ): T {
        // The parameters combine the optional provider with the CreationExtras of this request.
        val params: AndroidParametersHolder = AndroidParametersHolder(provider, extras)
        // Ignores modelClass and resolves the fixed viewModelClass with the qualifier. The result
        // is cast unchecked to T, so a mismatch would only fail where the value is used.
        return creator.get(viewModelClass, key) { params } as T
    }
}
