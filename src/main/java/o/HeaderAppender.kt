package o

import io.ktor.http.HeadersBuilder

/**
 * Helper class that applies custom headers to a request.
 *
 * This class is used to modify the headers of an HTTP request using the given builder.
 * It clears the builder and then appends the predefined headers stored in [combinedHeaders].
 *
 * @param combinedHeaders A map of header key-value pairs to be added to the request.
 */
internal class HeaderAppender(
    private val combinedHeaders: Map<String, String>,
) : (HeadersBuilder) -> Unit {
    override fun invoke(requestHeaders: HeadersBuilder) {
        // Headers set earlier are cleared, so only combinedHeaders are sent.
        requestHeaders.clear()
        combinedHeaders.forEach { (key, value) -> requestHeaders.append(key, value) }
    }

    /**
     * Replaces the headers of the provided HeadersBuilder with [combinedHeaders].
     *
     * @param builder The HeadersBuilder to which the headers will be added.
     */
    fun appendHeaders(builder: HeadersBuilder) {
        // Clearing first drops any headers already in the builder, so the request carries only
        // combinedHeaders.
        builder.clear()
        combinedHeaders.forEach {
            // Each map key occurs once, so each header gets a single value here.
            builder.append(it.key, it.value)
        }
    }
}
