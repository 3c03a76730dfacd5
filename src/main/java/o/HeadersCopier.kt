/*
 * Serves as a Ktor headers block: it clears the builder, then appends every map entry, so the
 * request carries exactly the given headers.
 */
package o

import io.ktor.http.HeadersBuilder

/** Replaces the contents of a [HeadersBuilder] with the given headers. */
class HeadersCopier(private val combinedHeaders: Map<String, String>) : Function1<HeadersBuilder, Unit> {
    override fun invoke(headers: HeadersBuilder) {
        copyHeaders(headerBuilder = headers)
    }

    private fun copyHeaders(headerBuilder: HeadersBuilder) {
        headerBuilder.run {
            clear()
            combinedHeaders.forEach { key, value ->
                append(key, value)
            }
        }
    }

}
