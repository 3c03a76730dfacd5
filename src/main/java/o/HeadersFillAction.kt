package o

import io.ktor.http.HeadersBuilder

// Replaces all request headers with the combined header map.
/**
 * Replaces the content of a headers builder with the given headers
 * @property combinedHeaders [Map] Headers to fill
 * @see Function1
 */
internal class HeadersFillAction(private val combinedHeaders: Map<String, String>) : (HeadersBuilder) -> Unit {
    override operator fun invoke(headers: HeadersBuilder) {
        // Clearing first drops any headers set earlier, so only the combined map is sent.
        headers.clear()
        for ((key, value) in combinedHeaders) {
            headers.append(key, value)
        }
    }

    /**
     * Clears the given builder and appends every header of [combinedHeaders] to it
     * @param builder [HeadersBuilder] Builder to fill with headers
     * @return [Unit]
     */
    fun fillBuilder(builder: HeadersBuilder) {
        // Clearing first drops every header already in the builder; afterwards it holds only
        // combinedHeaders, and an empty map leaves no headers.
        builder.clear()
        combinedHeaders.forEach { (key, value) ->
            builder.append(key, value)
        }
    }
}
