package o

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the upstream inbox states to screen states through a [StyleEmitter].
 */
class InboxScreenStateFlow(
    private val upstream: Flow<InboxState?>,
    private val value: Ref.ObjectRef<ScreenState>,
    private val provider: ScreenModel
) : Flow<ScreenState> {

    override suspend fun collect(collector: FlowCollector<ScreenState>) {
        // Each collect builds a new emitter, but all of them write into the one shared value
        // holder.
        upstream.collect(StyleEmitter(collector, value, provider))
    }
}
