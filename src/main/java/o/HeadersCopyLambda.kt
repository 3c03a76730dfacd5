package o

import io.ktor.http.HeadersBuilder

// Replaces all request headers with the combined header map.
internal class HeadersCopyLambda(private val combinedHeaders: Map<String, String>) : (HeadersBuilder) -> Unit {
    override fun invoke(data: HeadersBuilder) {
        // Clearing first means only the combined map reaches the request.
        data.clear()
        combinedHeaders.forEach { (key, value) ->
            data.append(key, value)
        }
    }
}
