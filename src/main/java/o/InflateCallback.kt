package o

/** Listener told about a ViewInflateRequest. */
interface InflateCallback
