/*
 * Wraps a list of inbox messages as a card item: it builds an InboxMarkerView for them and, on
 * click, reports a selection built from the first message's id, index 0 and the list size to the
 * parent via onInboxSelection.
 */
package app

import com.jaldara.emea.data.models.inbox.InboxMessageSelectionModel

class InboxMarker(parent: MarkerHost, val messages: List<InboxMessage>): o.AbstractCardItem(parent) {
    private val anchor = AnchorType.INBOX

    init {
        // If the parent returns no context, no view is set and no click action is registered.
        parent.getContext()?.let { context ->
            val view = InboxMarkerView(context, messages)
            setView(view)
            view.setOnClickAction {
                // The click needs a non-empty messages list, because the first message supplies
                // the id.
                val action = InboxMessageSelectionModel.create(
                    messages[0].messageId,
                    0,
                    messages.size
                )
                parent.onInboxSelection(action)
            }
        }
    }



    override fun anchor(): AnchorType = anchor

    override fun detach() {
        // Nothing to reset.
    }
}
