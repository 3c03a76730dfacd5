package o

import io.ktor.http.HeadersBuilder

class HeaderCopier(private val combinedHeaders: Map<String, String>) : (HeadersBuilder) -> Unit {

    override fun invoke(builder: HeadersBuilder) = copyHeaders(builder)

    fun copyHeaders(builder: HeadersBuilder) {
        // Clearing first drops any earlier headers, so only the map's entries remain.
        builder.clear()

        combinedHeaders.forEach { (key, value) ->
            builder.append(key, value)
        }
    }
}
