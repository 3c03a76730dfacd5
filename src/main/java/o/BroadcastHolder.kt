package o

/** What a ViewFactory creates for a context. */
interface BroadcastHolder
