/*
 * Callable for Ktor header blocks that empties the builder, then refills it with one value per map
 * key.
 */
package o

import io.ktor.http.HeadersBuilder

class HeadersBuilderReplacer(val combinedHeaders: Map<String, String>) :
    (HeadersBuilder) -> Unit {

    override fun invoke(headerCollection: HeadersBuilder) {
        headerCollection.run {
            // Without this clear, appended values would sit beside any the builder already held.
            headerCollection.clear()
            combinedHeaders.forEach { (k, v) ->
                headerCollection.append(k, v)
            }
        }
    }
}
