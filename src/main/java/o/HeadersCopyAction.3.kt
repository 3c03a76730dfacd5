package o

import io.ktor.http.HeadersBuilder

/**
 * Invoking it clears the builder, then appends each map entry, so headers already present are
 * dropped.
 */
class HeadersCopyAction(private val combinedHeaders: Map<String, String>) : (HeadersBuilder) -> Unit {

    override fun invoke(p1: HeadersBuilder) = fillBuilder(p1)

    /**
     * Clears the given builder and appends every header of [combinedHeaders] to it
     * @param builder [HeadersBuilder] Builder to fill with headers
     * @return [Unit]
     */
    fun fillBuilder(builder: HeadersBuilder) {
        builder.clear()
        combinedHeaders.forEach { (key, value) ->
            builder.append(key, value)
        }
    }

}
