/*
 * Defers the SavedStateStore lookup until invoke. It queries the scope captured at construction,
 * by class, with null for the other two arguments.
 */
package notifications

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

internal class StateSaver(private val stream: DependencyScope) : Lambda<SavedStateStore>(0), Function0<SavedStateStore> {
    override fun invoke(): SavedStateStore {
        return stream.get(
            Reflection.getOrCreateKotlinClass(SavedStateStore::class.java),
            null,
            null
        ) as SavedStateStore
    }
}
