package o

import io.ktor.http.HeadersBuilder

class HeadersCopyAction(private val combinedHeaders: Map<String, String>) :
    (HeadersBuilder) -> Unit {
    override fun invoke(headers: HeadersBuilder) {
        // Without clearing, append would keep existing values alongside the map's ones.
        headers.clear()
        combinedHeaders.forEach { (k, v) -> headers.append(k, v) }
    }
}
