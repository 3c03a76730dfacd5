package o

import io.ktor.http.HeadersBuilder

// Replaces whatever the builder holds with the combined headers.
class CombinedHeadersCopier(
    private val combinedHeaders: Map<String, String>
) : (HeadersBuilder) -> Unit {

    override fun invoke(builder: HeadersBuilder) {
        copyHeaders(builder)
    }

    fun copyHeaders(builder: HeadersBuilder) {
        // Clearing first drops earlier values, since append alone would add to existing names.
        builder.clear()
        for ((name, value) in combinedHeaders) {
            builder.append(name, value)
        }
    }
}
