package o

import io.ktor.http.HeadersBuilder

class HeaderCopier(private val combinedHeaders: Map<String, String>) :
    (HeadersBuilder) -> Unit {

    fun copyHeaders(builder: HeadersBuilder) {
        // Clearing first leaves only this map's entries, and any earlier headers are dropped.
        builder.clear()

        for (entry in combinedHeaders.entries) {
            builder.append(entry.key, entry.value)
        }
    }

    override fun invoke(headersBuilder: HeadersBuilder) {
        copyHeaders(headersBuilder)
    }
}
