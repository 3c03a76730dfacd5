/*
 * Replaces all headers in a Ktor HeadersBuilder with one map's entries; it can be passed to
 * headers {}. Each method clears and appends, and a null value throws.
 */
package o

import io.ktor.http.HeadersBuilder

internal class HeaderCopier(private val combinedHeaders: Map<String, String?>) :
        Function1<HeadersBuilder, Unit> {
    override fun invoke(requestHeaders: HeadersBuilder) {
        // Clearing first means only the map's entries remain afterwards.
        requestHeaders.clear()
        for ((key, value) in combinedHeaders.entries) {
            requestHeaders.append(key, value!!)
        }
    }

    fun copyHeaders(builder: HeadersBuilder) {
        builder.clear()

        combinedHeaders.forEach { (key, value) ->
            builder.append(key, value!!)
        }
    }

    fun copyInto(builder: HeadersBuilder) {
        builder.clear()
        for ((name, values) in combinedHeaders) {
            builder.append(name, values!!)
        }
    }
}
