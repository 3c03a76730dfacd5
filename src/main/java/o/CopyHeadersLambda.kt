/*
 * Replaces a Ktor HeadersBuilder's contents with a fixed header map; invoke and copyHeaders behave
 * identically, allowing use as a function value or direct call.
 */
package o

import io.ktor.http.HeadersBuilder

class CopyHeadersLambda(private val combinedHeaders: Map<String, String>) : (HeadersBuilder) -> Unit {
    override fun invoke(headerBuilder: HeadersBuilder) {
        // Clearing first means the builder ends with only the map's entries.
        headerBuilder.clear()
        for ((key, value) in combinedHeaders) {
            headerBuilder.append(key, value)
        }
    }

    fun copyHeaders(builder: HeadersBuilder) {
        builder.clear()

        for ((n, v) in combinedHeaders) {
            builder.append(n, v)
        }
    }
}
