/*
 * Zero-argument predicate that is true when the host's name has non-zero length, returned as Any
 * from invoke.
 */
package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class StatsReadyCheck(private val host: KeyboardLayer.Host) : Lambda<Any>(0), Function0<Any> {
    public override fun invoke(): Any {
        return isReady()
    }

    fun isReady(): Boolean {
        return host.name().length > 0
    }
}
