package o

import io.ktor.http.HeadersBuilder

/** Replaces the builder's headers with the given ones. */
internal class HeaderCopier(
    private val combinedHeaders: Map<String, String>
) : (HeadersBuilder) -> Unit {
    override fun invoke(builder: HeadersBuilder) {
        // Clearing first leaves only the given headers, so earlier headers never linger.
        builder.clear()
        for ((k, v) in combinedHeaders) builder.append(k, v)
    }
}
