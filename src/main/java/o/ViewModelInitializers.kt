@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.InitializerViewModelFactory as ViewModelFactory
import androidx.lifecycle.viewmodel.ViewModelInitializer
import kotlin.reflect.KClass

/**
 * Collection of [ViewModelInitializer]s consumed to build [ViewModelFactory]
 */
class ViewModelInitializers {

    private val initializers = mutableListOf<ViewModelInitializer<*>>()

    /**
     * Add a [ViewModelInitializer] for a given [BaseViewModel] class and [CreationExtras] pair.
     */
    fun <T : BaseViewModel> addInitializer(clazz: KClass<T>, initializer: CreationExtras.() -> T) {
        // Each call appends, so duplicate classes are not rejected here.
        initializers.add(
            ViewModelInitializer(
                clazz = clazz.java,
                initializer = initializer,
            ),
        )
    }

    /**
     * Produce [ViewModelFactory] from previously collected [ViewModelInitializer]s
     */
    fun build(): ViewModelProvider.Factory {
        // The list is copied into a new array, so later addInitializer calls never change an
        // already built factory.
        return ViewModelFactory(*initializers.toTypedArray())
    }
}
