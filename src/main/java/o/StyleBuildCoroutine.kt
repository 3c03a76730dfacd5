package o

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Loads the summary and emits the updated screen state. When loading fails nothing is emitted.
 */
internal class StyleBuildCoroutine(
    private val provider: ScreenModel,
    private val value: Ref.ObjectRef<ScreenState>
) : suspend (FlowCollector<ScreenState>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ScreenState>) {
        // runCatching catches every Throwable, so a failed load returns quietly and emits nothing.
        val result = runCatching { SummaryLoader.load(provider.summarySource) }
        if (!result.isSuccess) {
            return
        }
        val summary = result.getOrNull()
        // A successful null result keeps the old summary section but still emits.
        if (summary != null) {
            value.element = value.element.copy(summary = ScreenSection.Summary(true, summary))
        }
        collector.emit(value.element)
    }
}
