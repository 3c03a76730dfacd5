/*
 * Puts a fixed map into a Ktor HeadersBuilder as its only headers; invoking the instance as a
 * lambda calls fillHeaders.
 */
package o

import io.ktor.http.HeadersBuilder

public class HeadersResetAlt(private val combinedHeaders: Map<String, String>) :
    (HeadersBuilder) -> Unit {
    override fun invoke(builder: HeadersBuilder) {
        fillHeaders(builder)
    }

    public fun fillHeaders(builder: HeadersBuilder) {
        builder.clear()
        for (entry in combinedHeaders.entries) {
            // Each name gets exactly one value, since the map holds one per key.
            builder.append(entry.key, entry.value)
        }
    }
}
