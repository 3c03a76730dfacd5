package o

import io.ktor.http.HeadersBuilder

/**
 * Replaces the builder's headers with the given map.
 *
 * @property combinedHeaders The pre-combined map of headers (platform + extra).
 */
class HeaderMapApplier(
    private val combinedHeaders: Map<String, String>,
) : (HeadersBuilder) -> Unit {
    override fun invoke(headersBuilder: HeadersBuilder) {
        fillHeaders(headersBuilder)
    }

    /**
     * Clearing first drops any header set on the builder before this call, so each map key ends
     * with one value.
     */
    fun fillHeaders(headersBuilder: HeadersBuilder) {
        headersBuilder.clear()
        combinedHeaders.forEach { (key, value) -> headersBuilder.append(key, value) }
    }
}
