/*
 * Predicate that combines a constructor flag with host visibility, returned as Any from invoke.
 */
package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class StatsOrderCheck(
    private val starsInOrderJourney: Boolean,
    private val host: KeyboardLayer.Host,
) : Lambda<Any>(0), Function0<Any> {
    fun checkStarred(): Boolean {
        // When the flag is true, the host is never queried.
        return if (starsInOrderJourney) true else host.isVisible()
    }

    public override fun invoke(): Any {
        return checkStarred()
    }
}
