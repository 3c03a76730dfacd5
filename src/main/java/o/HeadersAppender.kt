package o

import io.ktor.http.HeadersBuilder

/**
 * Replaces the builder's headers with the entries of the given map.
 * Removes all the existing headers and then appends the whole map.
 */
class HeadersAppender(private val combinedHeaders: Map<String, String>) : (HeadersBuilder) -> Unit {
    override fun invoke(builder: HeadersBuilder) = appendHeaders(builder)

    fun appendHeaders(builder: HeadersBuilder) {
        // Clearing first leaves only combinedHeaders on the request.
        builder.clear()
        combinedHeaders.forEach { (key, value) -> builder.append(key, value) }
    }

    fun appendTo(headersBuilder: HeadersBuilder) {
        // Clearing first drops any headers set earlier, so only the map's entries are sent.
        headersBuilder.clear()

        combinedHeaders.entries.forEach { entry -> headersBuilder.append(entry.key, entry.value) }
    }
}
