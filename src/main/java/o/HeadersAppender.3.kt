package o

import io.ktor.http.HeadersBuilder

/**
 * Replaces the builder's headers with the entries of the given map.
 */
class HeadersAppender(
    private val combinedHeaders: Map<String, String>
) : Function1<HeadersBuilder, Unit> {

    override fun invoke(headersBuilder: HeadersBuilder) = appendTo(headersBuilder)

    fun appendTo(headersBuilder: HeadersBuilder) {
        // Clearing first drops any headers set earlier, so only the map's entries are sent.
        headersBuilder.clear()

        combinedHeaders.entries.forEach { entry -> headersBuilder.append(entry.key, entry.value) }
    }
}
