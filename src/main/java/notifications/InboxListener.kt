package notifications

import com.jaldara.emea.data.models.inbox.InboxMessageSelectionModel
import o.ViewMarker

/** The inbox screen's host: opens the message chosen in the list. */
interface InboxListener : ViewMarker {
    fun onMessageSelected(messageSelectionModel: InboxMessageSelectionModel?)
}
