package o

import io.ktor.http.HeadersBuilder

class HeaderCopier(private val combinedHeaders: Map<String, String>) : (HeadersBuilder) -> Unit {
    override fun invoke(builder: HeadersBuilder) {
        copyHeaders(builder)
    }

    fun copyHeaders(builder: HeadersBuilder) {
        // Clearing first means only the combined headers are sent, replacing anything already set.
        builder.clear()
        val entries = combinedHeaders.entries
        for (entry in entries) {
            val key = entry.key
            val value = entry.value
            builder.append(key, value)
        }
    }
}
