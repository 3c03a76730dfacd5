/*
 * Replaces all headers in a Ktor HeadersBuilder with one fixed map; an instance can be passed
 * wherever a builder lambda is expected.
 */
package o

import io.ktor.http.HeadersBuilder

public class HeadersReset(private val combinedHeaders: Map<String, String>) :
    (HeadersBuilder) -> Unit {
    override fun invoke(builder: HeadersBuilder) {
        fillHeaders(builder)
    }

    public fun fillHeaders(builder: HeadersBuilder) {
        // Clearing first removes prior headers, including names the map lacks.
        builder.clear()

        for (entry in combinedHeaders.entries) {
            builder.append(entry.key, entry.value)
        }

    }
}
