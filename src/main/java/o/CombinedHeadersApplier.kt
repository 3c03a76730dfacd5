/*
 * Replaces every header in a Ktor request builder with the given map, dropping any set earlier.
 */
package o

import io.ktor.http.HeadersBuilder

class CombinedHeadersApplier(private val combinedHeaders: Map<String, String>) : (HeadersBuilder) -> Unit {
    override fun invoke(headersBuilder: HeadersBuilder) {
        headersBuilder.clear()
        for (entry in combinedHeaders) {
            headersBuilder.append(entry.key, entry.value)
        }
    }
}
