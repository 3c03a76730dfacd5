/*
 * Zero-argument predicate that is true when the host's items collection is non-empty, returned as
 * Any from invoke.
 */
package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class StatsCollectionCheck(private val host: KeyboardLayer.Host) : Lambda<Any>(0),
    Function0<Any> {
    fun hasItems(): Boolean {
        return !host.items().isEmpty()
    }

    public override fun invoke(): Any {
        return hasItems()
    }
}
