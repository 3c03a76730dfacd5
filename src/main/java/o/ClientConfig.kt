package o

/** The settings a [ServiceClient] is built with. */
interface ClientConfig
