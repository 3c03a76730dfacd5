package o

import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/**
 * A wrapper for ElementList to override getElement function to return creation extras parameters
 */
class CreationParams(
    otherDependencies: (() -> ElementList)?,
    @JvmField val extras: CreationExtras
) : ElementList(
    otherDependencies?.invoke()?.elements()?.toMutableList() ?: mutableListOf()
) {

    override fun <T> getElement(position: Int, clazz: KClass<*>): T {
        return resolve(clazz) {
            super.getElement(position, clazz)
        }
    }

    override fun <T> getElement(clazz: KClass<*>): T {
        return resolve(clazz) {
            super.getElement(clazz)
        }
    }

    /**
     * CreationParams copies the supplied elements into a new list, or starts empty when
     * otherDependencies is null.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> resolve(clazz: KClass<*>, onDefault: () -> T): T {
        // ExtrasType is always built from extras, whatever the position, so list entries of that
        // type are never returned.
        return if (clazz == ExtrasType::class) ExtrasAccessor.fromExtras(extras) as T
        else onDefault()
    }

}
