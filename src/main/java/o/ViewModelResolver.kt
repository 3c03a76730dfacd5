/*
 * Fetches or creates a BaseViewModel in a ViewModelStore through a Koin factory built on each
 * call. The store key is storeKey's value if present, otherwise key, otherwise the default
 * class-based key. So key is ignored whenever storeKey is given, and different storeKey values for
 * one class keep separate instances.
 */
package o

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

fun <T : BaseViewModel> obtainViewModel(
    viewModelClass: KClass<T>,
    viewModelStore: ViewModelStore,
    key: String? = null,
    createExtras: CreationExtras,
    storeKey: Qualifier? = null,
    scopeFactory: DependencyScope,
    otherDependencies: (() -> ParametersHolder)? = null
): T {
    val javaClass = viewModelClass.java

    val factory = KoinViewModelFactory(viewModelClass, scopeFactory, storeKey, otherDependencies)

    val viewModelProvider = ViewModelProvider(viewModelStore, factory, createExtras)

    return storeKey?.let { viewModelProvider[it.value, javaClass] }
        ?: key?.let { viewModelProvider[it, javaClass] }
        ?: viewModelProvider[javaClass]
}
