package o

import io.ktor.http.HeadersBuilder

class HeaderCopyLambda(private val combinedHeaders: Map<String, String>) : (HeadersBuilder) -> Unit {
    override fun invoke(builder: HeadersBuilder) {
        // Clear existing headers and add the new ones
        builder.clear()
        // An empty map leaves the builder with no headers, since earlier values are gone.
        for ((key, value) in combinedHeaders) {
            builder.append(key, value)
        }
    }
}
