/*
 * Turns the item lists from a FadeInItemSource into a stream of FadeInState values. apply
 * delegates to fadeInFlow, which wraps observeItems() in a flow that maps every emitted list
 * through ListToFadeInCollector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveFadeInState(
    private val builder: FadeInItemSource
) : Transformer<Unit, Flow<FadeInState>> {

    override fun apply(params: Unit): Flow<FadeInState> {
        return fadeInFlow(params)
    }

    fun fadeInFlow(unit: Unit): Flow<FadeInState> {
        // The source is collected only when the returned flow is collected, once per collector.
        return MappedFadeInFlow(builder.observeItems())
    }

    class MappedFadeInFlow(
        private val source: Flow<List<FadeInItem>>
    ) : Flow<FadeInState> {
        override suspend fun collect(collector: FlowCollector<FadeInState>) {
            source.collect(ListToFadeInCollector(collector))
        }
    }

    // Emits Loaded for a non-empty list and Empty otherwise.
    class ListToFadeInCollector<T>(
        private val downstream: FlowCollector<FadeInState>
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // Each value is cast to a FadeInItem list whatever T is, so an empty list yields
            // Empty.
            val state = if ((value as List<FadeInItem>).isNotEmpty()) {
                FadeInState.Loaded(value)
            } else {
                FadeInState.Empty
            }
            downstream.emit(state)
        }
    }
}
