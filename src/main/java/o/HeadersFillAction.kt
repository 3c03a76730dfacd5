package o

import io.ktor.http.HeadersBuilder

// Replaces all request headers with the combined header map.
internal class HeadersFillAction(private val combinedHeaders: Map<String, String>) : (HeadersBuilder) -> Unit {
    override operator fun invoke(headers: HeadersBuilder) {
        // Clearing first drops any headers set earlier, so only the combined map is sent.
        headers.clear()
        for ((key, value) in combinedHeaders) {
            headers.append(key, value)
        }
    }
}
