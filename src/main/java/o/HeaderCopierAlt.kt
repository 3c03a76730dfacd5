/*
 * Replaces every header in a Ktor HeadersBuilder with the fixed map, so it can be passed wherever
 * a builder function is expected.
 */
package o

import io.ktor.http.HeadersBuilder

class HeaderCopierAlt(private val combinedHeaders: Map<String, String>) : (HeadersBuilder) -> Unit {

    override fun invoke(builder: HeadersBuilder) = copyHeaders(builder)

    fun copyHeaders(builder: HeadersBuilder) {
        // Clearing first drops prior values instead of appending alongside them.
        builder.clear()
        combinedHeaders.forEach { (key, value) ->
            builder.append(key, value)
        }
    }
}
