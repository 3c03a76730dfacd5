package o

import io.ktor.http.HeadersBuilder

/** Replaces the contents of a [HeadersBuilder] with the given headers. */
class HeadersCopier(
    private val combinedHeaders: Map<String, String>
) : Function1<HeadersBuilder, Unit> {

    override fun invoke(p1: HeadersBuilder) {
        copyHeaders(p1)
    }

    fun copyHeaders(builder: HeadersBuilder) {
        // Clearing first drops headers already in the builder, so only combinedHeaders remain.
        builder.clear()
        for ((key, value) in combinedHeaders) {
            builder.append(key, value)
        }
    }
}
