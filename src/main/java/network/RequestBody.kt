package network

/**
 * The request body a [RequestConfig] is built with.
 */
interface RequestBody
