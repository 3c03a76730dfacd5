package o

import kotlinx.coroutines.flow.FlowCollector

/**
 * Reports each event from the image view as a tap.
 *
 * @param viewHolder the owning component.
 */
internal class Collector(
    private val viewHolder: MediaComponent
) : FlowCollector<Unit> {

    /**
     * The emitted value is ignored. Every emission reports exactly one TAP.
     */
    override suspend fun emit(value: Unit) {
        viewHolder.onInteraction(Item.Interaction.TAP)
    }
}
