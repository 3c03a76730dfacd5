package shared

/** An inbox message of the push SDK's message center. */
typealias InboxMessage = com.urbanairship.messagecenter.MessageCenter.Message
