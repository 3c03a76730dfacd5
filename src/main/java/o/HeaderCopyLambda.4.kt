package o

import io.ktor.http.HeadersBuilder

/** Replaces all headers of a request with the given ones. */
class HeaderCopyLambda(
    private val combinedHeaders: Map<String, String>
) : (HeadersBuilder) -> Unit {
    override fun invoke(headersBuilder: HeadersBuilder) {
        copyHeaders(headersBuilder)
    }

    fun copyHeaders(headersBuilder: HeadersBuilder) {
        // Drops any headers already on the builder, so the request carries exactly
        // combinedHeaders, one value per key.
        headersBuilder.clear()
        combinedHeaders.forEach { (headerKey, headerValue) ->
            headersBuilder.append(headerKey, headerValue)
        }
    }
}
