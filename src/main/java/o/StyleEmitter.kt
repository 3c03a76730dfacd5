/*
 * Writes each inbox state into the shared screen-state reference, updates the summary count, then
 * emits that reference's value downstream.
 */
package o

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Applies each inbox state to the screen state, refreshes the inbox summary and
 * forwards the resulting screen state downstream.
 */
class StyleEmitter(
    private val downstream: FlowCollector<ScreenState>,
    private val value: Ref.ObjectRef<ScreenState>,
    private val provider: ScreenModel
) : FlowCollector<InboxState?> {

    override suspend fun emit(inboxState: InboxState?) {
        val loaded = inboxState is InboxState.Loaded
        // Null or non-loaded states give an empty list, clearing earlier messages.
        val messages: List<InboxMessage> = (inboxState as? InboxState.Loaded)?.messages ?: emptyList()
        value.element = value.element.copy(messages = ScreenSection.Messages(loaded, messages))

        // A null summary becomes an empty title and false flag; non-loaded states set the count to
        // 0.
        provider.inboxSummary.update { current ->
            InboxSummary(
                current?.title ?: "",
                current?.isAscending ?: false,
                if (inboxState is InboxState.Loaded) inboxState.messages.size else 0
            )
        }

        downstream.emit(value.element)
    }
}
