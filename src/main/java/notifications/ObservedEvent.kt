package notifications

/** An event handed to observers that only need to know it happened. */
class ObservedEvent
