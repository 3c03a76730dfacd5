package o

import io.ktor.http.HeadersBuilder

/**
 * Replaces rather than merges, so headers set before this runs never survive.
 */
class HeaderCopySecondLambda(private val combinedHeaders: Map<String, String>) : (HeadersBuilder) -> Unit {
    override fun invoke(builder: HeadersBuilder) {
        // Clear existing headers and add the new ones
        builder.clear()
        for ((key, value) in combinedHeaders) {
            builder.append(key, value)
        }
    }

}
