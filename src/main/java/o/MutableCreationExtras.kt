// CreationExtras' map and constructor are internal to the lifecycle library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import androidx.lifecycle.viewmodel.CreationExtras

class MutableCreationExtras(
    extras: CreationExtras = CreationExtras.Empty,
) : CreationExtras() {
    init {
        // Entries are copied in, so later set calls never modify the source extras.
        map.putAll(extras.map)
    }

    /**
     * Setting an existing key replaces its value.
     */
    fun <T> set(key: Key<T>, value: T) {
        map[key] = value
    }

    override fun <T> get(key: Key<T>): T? {
        @Suppress("UNCHECKED_CAST")
        return map[key] as T?
    }
}
