/*
 * Replaces every header in a HeadersBuilder with the map's entries; invoke delegates to update, so
 * instances work as functions.
 */
package o

import io.ktor.http.HeadersBuilder

/** Очищает [HeadersBuilder] и заполняет его объединёнными заголовками. */
class HeadersUpdater(private val combinedHeaders: Map<String, String>) : (HeadersBuilder) -> Unit {
    override fun invoke(builder: HeadersBuilder) = update(builder)

    fun update(builder: HeadersBuilder) {
        // Clearing first drops any header not in the map.
        builder.clear()
        combinedHeaders.forEach { (name, value) -> builder.append(name, value) }
    }
}
