/*
 * Replaces every header in a HeadersBuilder with the map's entries; invoke delegates to refill, so
 * instances work as functions.
 */
package o

import io.ktor.http.HeadersBuilder

/** Наполняет [HeadersBuilder] объединёнными заголовками. */
class HeadersRefiller(private val combinedHeaders: Map<String, String>) : (HeadersBuilder) -> Unit {
    override operator fun invoke(builder: HeadersBuilder) = refill(builder)

    fun refill(builder: HeadersBuilder) {
        // Clearing first drops any header not in the map.
        builder.clear()
        combinedHeaders.forEach { (name, value) -> builder.append(name, value) }
    }
}
