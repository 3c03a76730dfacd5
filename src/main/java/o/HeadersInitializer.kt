/*
 * Replaces all headers in a Ktor HeadersBuilder with one fixed name-to-value map.
 */
package o

import io.ktor.http.HeadersBuilder

class HeadersInitializer(
    private val combinedHeaders: Map<String, String>
) : (HeadersBuilder) -> Unit {
    override fun invoke(headersBuilder: HeadersBuilder) = headersBuilder.run {
        // Clearing first drops earlier entries, so only the map's headers remain.
        clear()

        combinedHeaders.forEach { (key, value) ->
            append(key, value)
        }
    }
}
