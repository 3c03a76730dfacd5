package app

/** A message of the user's inbox as the home inbox card lists it. */
data class InboxMessage(val messageId: String?, val title: String?)
