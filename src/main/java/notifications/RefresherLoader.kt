/*
 * Wraps a MarketRefresher lookup in a no-argument function. Nothing is resolved until invoke, and
 * each call repeats the class-keyed query against the stored scope.
 */
package notifications

import kotlin.jvm.functions.Function0
import o.MarketRefresher
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

internal class RefresherLoader(private val stream: DependencyScope) : Lambda<MarketRefresher>(0), Function0<MarketRefresher> {
    override fun invoke(): MarketRefresher {
        return stream.get(
            Reflection.getOrCreateKotlinClass(MarketRefresher::class.java),
            null,
            null
        ) as MarketRefresher
    }
}
