package o

import io.ktor.http.HeadersBuilder

internal class HeaderAppender(
    private val combinedHeaders: Map<String, String>,
) : (HeadersBuilder) -> Unit {
    override fun invoke(builder: HeadersBuilder) {
        // Clearing first means only combinedHeaders go out, dropping earlier headers.
        builder.clear()
        combinedHeaders.forEach { (key, value) ->
            builder.append(key, value)
        }
    }
}
