package o

import io.ktor.http.HeadersBuilder

/** Replaces all headers of a request with the given ones. */
class HeaderCopyLambda(private val combinedHeaders: Map<String, String>) : (HeadersBuilder) -> Unit {
    // Replaces all existing headers with the combined set
    override fun invoke(builder: HeadersBuilder) {
        // Clear existing headers and add the new ones
        builder.clear()
        // An empty map leaves the builder with no headers, since earlier values are gone.
        for ((key, value) in combinedHeaders) {
            builder.append(key, value)
        }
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
