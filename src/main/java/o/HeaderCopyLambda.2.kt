package o

import io.ktor.http.HeadersBuilder

class HeaderCopyLambda(private val combinedHeaders: Map<String, String>)
    : (HeadersBuilder) -> Unit {

    override fun invoke(headers: HeadersBuilder) = copyHeaders(headers)

    fun copyHeaders(headers: HeadersBuilder) {
        // Clearing first leaves exactly the map's entries, dropping any headers set earlier.
        headers.clear()
        for ((key, value) in combinedHeaders) {
            headers.append(key, value)
        }
    }
}
