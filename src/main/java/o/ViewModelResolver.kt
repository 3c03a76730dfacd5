package o

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

fun <T : BaseViewModel> obtainViewModel(
    viewModelClass: KClass<T>,
    viewModelStore: ViewModelStore,
    key: String? = null,
    createExtras: CreationExtras,
    storeKey: StoreKey? = null,
    scopeFactory: DependencyScope,
    otherDependencies: (() -> ElementList)? = null
): T {
    val javaClass = viewModelClass.java

    val factory = ViewModelFactory(viewModelClass, scopeFactory, storeKey, otherDependencies)

    val viewModelProvider = ViewModelProvider(viewModelStore, factory, createExtras)

    // storeKey's key() wins over key, which wins over the class default key. The same key returns
    // the instance already held in viewModelStore.
    return storeKey?.let { viewModelProvider[it.key(), javaClass] }
        ?: key?.let { viewModelProvider[it, javaClass] }
        ?: viewModelProvider[javaClass]
}
