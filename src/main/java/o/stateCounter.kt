/*
 * Adapts a nullable requirements flow into one that, when collected, routes each source value
 * through RequirementsMappingCollector with the shared state flow.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

internal class stateCounter(
    private val source: Flow<ShippingAddressRequirements?>,
    private val stateFlow: MutableStateFlow<ShippingAddressRequirements?>,
) : Flow<ShippingAddressRequirements> {

    override suspend fun collect(collector: FlowCollector<ShippingAddressRequirements>) =
        source.collect(RequirementsMappingCollector(collector, stateFlow))
}
