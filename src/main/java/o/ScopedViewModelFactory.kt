package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class ScopedViewModelFactory(
    private val viewModelClass: KClass<out ViewModel>,
    private val creator: InstanceCreator,
    private val key: ViewModelKey?,
    private val provider: (() -> Parameters)?,
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored. The instance always comes from viewModelClass, and the unchecked cast
     * to T assumes they agree.
     */
    override fun <T : ViewModel> create(
        modelClass: Class<T>,
        extras: CreationExtras,
    ): T {
        // One params object per create call. The lambda hands back that same instance every time.
        val params: CreationParams = CreationParams(provider, extras)
        return creator.create(viewModelClass, key) { params } as T
    }
}
