package o

import io.ktor.http.HeadersBuilder

internal class HeaderAppender(
    private val combinedHeaders: Map<String, String>,
) : (HeadersBuilder) -> Unit {
    override fun invoke(requestHeaders: HeadersBuilder) {
        // Headers set earlier are cleared, so only combinedHeaders are sent.
        requestHeaders.clear()
        combinedHeaders.forEach { (key, value) -> requestHeaders.append(key, value) }
    }
}
