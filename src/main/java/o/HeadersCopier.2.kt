package o

import io.ktor.http.HeadersBuilder

class HeadersCopier(private val combinedHeaders: Map<String, String>) : (HeadersBuilder) -> Unit {
    override fun invoke(headersBuilder: HeadersBuilder) {
        copyHeaders(headersBuilder)
    }

    fun copyHeaders(headersBuilder: HeadersBuilder) {
        // Clear first so the map replaces existing headers instead of appending duplicates.
        headersBuilder.clear()
        combinedHeaders.forEach { (key, value) ->
            headersBuilder.append(key, value)
        }
    }
}
