/*
 * Callable that replaces every header in a Ktor HeadersBuilder with the map given to the
 * constructor.
 */
package o

import io.ktor.http.HeadersBuilder

class HeadersRefillAction constructor(private val combinedHeaders: Map<String, String>) : (HeadersBuilder) -> Unit {
    override fun invoke(builder: HeadersBuilder) {
        fillHeaders(builder)
    }

    fun fillHeaders(builder: HeadersBuilder) {
        // Without clearing, earlier values would stay beside the appended ones.
        builder.clear()
        for ((key, value) in combinedHeaders) {
            builder.append(key, value)
        }
    }
}
