/*
 * Function object that empties a Ktor HeadersBuilder, then appends one header for each map entry.
 */
package o

import io.ktor.http.HeadersBuilder

class HeadersReplaceAction constructor(private val combinedHeaders: Map<String, String>) : (HeadersBuilder) -> Unit {
    override fun invoke(builder: HeadersBuilder) {
        fillHeaders(builder)
    }


    fun fillHeaders(builder: HeadersBuilder) {
        builder.clear()
        // An empty map leaves the builder with no headers.
        for ((key, value) in combinedHeaders) {
            builder.append(key, value)
        }
    }
}
