/*
 * Builds a ChargingStateSubscriber by wrapping the scope's resolved context in a
 * PaymentMethodModelMapper; the definition parameters are ignored.
 */
package notifications

import app.resolveContext
import o.ChargingStateSubscriber
import o.PaymentMethodModelMapper
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class ChargingStateFactory : Lambda<ChargingStateSubscriber>(2), Function2<DependencyScope, DefinitionParameters, ChargingStateSubscriber> {
    override fun invoke(
        stream: DependencyScope,
        element: DefinitionParameters
    ): ChargingStateSubscriber {
        return PaymentMethodModelMapper(stream.resolveContext())
    }
}
