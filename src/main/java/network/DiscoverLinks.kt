package network

/**
 * The links (headers) a [RequestConfig] is built with.
 */
interface DiscoverLinks
