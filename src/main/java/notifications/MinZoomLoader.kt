/*
 * Defers fetching the MinZoomConfig. The scope is held at construction and queried only when
 * invoke runs, so each call asks it again.
 */
package notifications

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

internal class MinZoomLoader(private val stream: DependencyScope) : Lambda<MinZoomConfig>(0), Function0<MinZoomConfig> {
    override fun invoke(): MinZoomConfig {
        return stream.get(
            Reflection.getOrCreateKotlinClass(MinZoomConfig::class.java),
            null,
            null
        ) as MinZoomConfig
    }
}
