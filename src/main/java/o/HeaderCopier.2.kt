package o

import io.ktor.http.HeadersBuilder

/**
 * Replaces every existing header with the given map, in its iteration order.
 */
class HeaderCopier(
    private val combinedHeaders: Map<String, String>
) : (HeadersBuilder) -> Unit {
    override fun invoke(headersBuilder: HeadersBuilder) {
        headersBuilder.clear()
        for ((headerName, value) in combinedHeaders) {
            headersBuilder.append(headerName, value)
        }
    }
}
