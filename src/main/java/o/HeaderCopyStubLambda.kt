package o

import io.ktor.http.HeadersBuilder

class HeaderCopyStubLambda(private val combinedHeaders: Map<String, String>) : (HeadersBuilder) -> Unit {
    override fun invoke(builder: HeadersBuilder) {
        // Clear existing headers and add the new ones
        builder.clear()
        // Keys that differ only in case are appended as values of one header.
        for ((key, value) in combinedHeaders) {
            builder.append(key, value)
        }
    }

}
