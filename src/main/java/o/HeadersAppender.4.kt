package o

import io.ktor.http.HeadersBuilder

/**
 * Removes all the existing headers and then appends the whole map.
 */
class HeadersAppender(private val combinedHeaders: Map<String, String>) : Function1<HeadersBuilder, Unit> {
    override fun invoke(builder: HeadersBuilder) {
        // Clearing first drops headers set earlier, so only this map's entries are sent.
        builder.clear()
        combinedHeaders.forEach {
            builder.append(it.key, it.value)
        }
    }
}
