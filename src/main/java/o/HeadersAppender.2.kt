package o

import io.ktor.http.HeadersBuilder

class HeadersAppender(
    private val combinedHeaders: Map<String, String>,
) : (HeadersBuilder) -> Unit {

    override fun invoke(headersBuilder: HeadersBuilder) = with(headersBuilder) {
        // Clears first, so only the combined map's headers are sent.
        clear()
        combinedHeaders.forEach { (key, value) ->
            append(key, value)
        }
    }
}
