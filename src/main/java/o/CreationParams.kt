/*
 * Supplies Koin parameters that can also produce a SavedStateHandle from Android creation extras.
 * The constructor copies the values of otherDependencies once, or starts empty. Both lookups go
 * through resolve, which answers a SavedStateHandle request from extras and sends every other type
 * to the normal lookup.
 */
package o

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.parameter.ParametersHolder
import kotlin.reflect.KClass

/**
 * A wrapper for ElementList to override getElement function to return creation extras parameters
 */
class CreationParams(
    otherDependencies: (() -> ParametersHolder)?,
    @JvmField val extras: CreationExtras
) : ParametersHolder(
    otherDependencies?.invoke()?.values?.toMutableList() ?: mutableListOf()
) {

    /**
     * For SavedStateHandle the index i is ignored, so the handle needs no position in the list.
     */
    override fun <T> elementAt(i: Int, clazz: KClass<*>): T {
        return resolve(clazz) {
            super.elementAt(i, clazz)
        }
    }

    override fun <T> getOrNull(clazz: KClass<*>): T? {
        return resolve(clazz) {
            super.getOrNull(clazz)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> resolve(clazz: KClass<*>, onDefault: () -> T): T {
        return if (clazz == SavedStateHandle::class) extras.createSavedStateHandle() as T
        else onDefault()
    }

}
