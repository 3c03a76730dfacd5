package o

import io.ktor.http.HeadersBuilder

class HeadersAppender(private val combinedHeaders: Map<String, String>) : (HeadersBuilder) -> Unit {
    override fun invoke(builder: HeadersBuilder) = appendHeaders(builder)

    fun appendHeaders(builder: HeadersBuilder) {
        // Clearing first leaves only combinedHeaders on the request.
        builder.clear()
        combinedHeaders.forEach { (key, value) -> builder.append(key, value) }
    }
}
