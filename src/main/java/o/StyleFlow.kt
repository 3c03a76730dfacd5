/*
 * Cold flow of view states. Each collection collects the loyalty source once, sending every status
 * through a StyleCollector that shares ref.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import o.HomeViewState as ViewState

class StyleFlow(
    private val source: Flow<LoyaltyStatus>,
    private val ref: Ref.ObjectRef<ViewState>
) : Flow<ViewState> {
    override suspend fun collect(collector: FlowCollector<ViewState>) {
        source.collect(StyleCollector(collector, ref))
    }
}
