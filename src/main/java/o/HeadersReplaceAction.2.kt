package o

import io.ktor.http.HeadersBuilder

class HeadersReplaceAction(private val combinedHeaders: Map<String, String>) :
    (
        HeadersBuilder,
    ) -> Unit {
    override fun invoke(headers: HeadersBuilder) {
        // Clearing first leaves only the map's entries, one value per name.
        headers.clear()
        combinedHeaders.forEach { (k, v) -> headers.append(k, v) }
    }
}
