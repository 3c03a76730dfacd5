package o

import io.ktor.http.HeadersBuilder

internal class HeaderCopier(private val combinedHeaders: Map<String, String?>) :
        Function1<HeadersBuilder, Unit> {
    override fun invoke(requestHeaders: HeadersBuilder) {
        // Clearing first means only the merged headers are sent.
        requestHeaders.clear()
        for ((key, value) in combinedHeaders.entries) {
            requestHeaders.append(key, value!!)
        }
    }
}
