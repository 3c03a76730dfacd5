/*
 * Lazily obtains the PriceLevelProvider from the held dependency scope. The lookup runs on every
 * invoke rather than at construction, keyed only by class.
 */
package notifications

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

internal class PriceLevelLoader(private val stream: DependencyScope) : Lambda<PriceLevelProvider>(0), Function0<PriceLevelProvider> {
    override fun invoke(): PriceLevelProvider {
        return stream.get(
            Reflection.getOrCreateKotlinClass(PriceLevelProvider::class.java),
            null,
            null
        ) as PriceLevelProvider
    }
}
