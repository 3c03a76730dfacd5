/*
 * Hands out the refresher's configState StateFlow directly, ignoring the Unit parameter it
 * receives.
 */
package o

import kotlinx.coroutines.flow.StateFlow

class StateProvider(
    private val marketRefresher: MarketRefresher
) : FlowSource<Unit, StateFlow<OrderSnapshot>> {
    override fun apply(parameters: Unit): StateFlow<OrderSnapshot> {
        return marketRefresher.configState
    }
}
