/*
 * Builds ViewModels by finding the requested class among the entries given at construction and
 * running that entry's initializer with the creation extras.
 */
package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

class InitializerFactory(vararg initializers: InitializerEntry<*>) : ViewModelProvider.Factory {
    private val initializers: Array<out InitializerEntry<*>> = initializers

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        var viewModel: ViewModel? = null
        // Every matching entry is invoked; the last match decides the result.
        for (entry in initializers) {
            if (entry.clazz == modelClass) {
                viewModel = entry.initializer.invoke(extras) as? ViewModel
            }
        }
        // This throws IllegalArgumentException when no entry matches or when the last matching
        // initializer returns null or a non-ViewModel.
        if (viewModel == null) {
            throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
        }
        @Suppress("UNCHECKED_CAST")
        return viewModel as T
    }
}
