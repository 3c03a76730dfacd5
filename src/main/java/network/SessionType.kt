package network

/**
 * The session type a [RequestConfig] is built with.
 */
interface SessionType
