package o

import io.ktor.http.HeadersBuilder

class HeaderAppender(private val combinedHeaders: Map<String, String>) :
    (HeadersBuilder) -> Unit {
    override fun invoke(headers: HeadersBuilder) = appendHeaders(headers)

    fun appendHeaders(headers: HeadersBuilder) {
        // Clearing first means only the combined headers remain and earlier values are dropped.
        headers.clear()
        combinedHeaders.forEach { (key, value) ->
            headers.append(key, value)
        }
    }
}
