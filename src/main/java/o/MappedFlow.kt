package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the text of each value from [source], skipping values without one.
 */
class MappedFlow(
    private val source: Flow<ActivityResult?>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(object : FlowCollector<ActivityResult?> {
            override suspend fun emit(value: ActivityResult?) {
                val currentLabel = value?.text
                // Null inputs and null texts are both dropped, so this flow may emit fewer items
                // than the source.
                if (currentLabel != null) {
                    collector.emit(currentLabel)
                }
            }
        })
    }
}
