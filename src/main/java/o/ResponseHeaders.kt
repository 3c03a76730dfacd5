package o

/** The response headers a SharedInstanceInitializer holds. */
interface ResponseHeaders
