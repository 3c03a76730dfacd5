package o

import io.ktor.http.HeadersBuilder

class StubHeaderCopier
/**
 * Initializes a new instance of this class.
 *
 * @param combinedHeaders The combined header map to copy.
 */
    (private val combinedHeaders: Map<String, String>) : (HeadersBuilder) -> Unit {
    fun copyHeaders(builder: HeadersBuilder) {
        // Existing headers are discarded, so the builder ends up matching the map exactly.
        builder.clear()
        for (entry in combinedHeaders.entries) {
            builder.append(entry.key, entry.value)
        }
    }

    override fun invoke(headersBuilder: HeadersBuilder) {
        copyHeaders(headersBuilder)
    }
}
