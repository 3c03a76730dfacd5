/*
 * Zero-argument predicate that is true when the host's title has non-zero length, returned as Any
 * from invoke.
 */
package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class StatsTextCheck(private val host: KeyboardLayer.Host) : Lambda<Any>(0), Function0<Any> {
    fun hasText(): Boolean {
        return host.title().length > 0
    }

    public override fun invoke(): Any {
        return hasText()
    }
}
