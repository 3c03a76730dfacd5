package app

import com.jaldara.emea.data.models.inbox.InboxMessageSelectionModel

class InboxMarker(parent: MarkerHost, val messages: List<InboxMessage>): Marker(parent) {
    private val anchor = AnchorType.INBOX

    init {
        parent.context?.let { context ->
            view = InboxMarkerView(context, messages)
            view?.setOnClickAction {
                // The list must be non-empty: a click reads the first message's id and selects
                // from index 0 across all messages.
                val action = InboxMessageSelectionModel.create(
                    messages[0].messageId,
                    0,
                    messages.size
                )
                parent.onMessagesSelected(action)
            }
        }
    }



    override fun getAnchor(): AnchorType = anchor

    override fun reset() {
        // Nothing to reset.
    }
}
