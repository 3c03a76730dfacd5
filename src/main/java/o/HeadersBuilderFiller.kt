/*
 * Callable for Ktor header blocks that replaces everything in a HeadersBuilder with the entries of
 * combinedHeaders.
 */
package o

import io.ktor.http.HeadersBuilder

class HeadersBuilderFiller(val combinedHeaders: Map<String, String>) :
    (HeadersBuilder) -> Unit {

    override fun invoke(headerCollection: HeadersBuilder) {
        headerCollection.run {
            // Clearing first drops headers added earlier, so only the map's entries remain.
            headerCollection.clear()
            combinedHeaders.forEach { (k, v) ->
                headerCollection.append(k, v)
            }
        }
    }
}
