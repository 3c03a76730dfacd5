/*
 * Replaces all headers in a Ktor HeadersBuilder with a fixed map, and can be passed anywhere a
 * function that configures a builder is expected.
 */
package o

import io.ktor.http.HeadersBuilder

class HeadersRefillLambda(
    private val combinedHeaders: Map<String, String>
) : (HeadersBuilder) -> Unit {
    override fun invoke(headersBuilder: HeadersBuilder): Unit = refillHeaders(headersBuilder)

    fun refillHeaders(headersBuilder: HeadersBuilder) {
        val keyValuePairs = headersBuilder

        // start from a fresh slate
        keyValuePairs.clear()

        // add the headers
        combinedHeaders.forEach {
            // Because clear ran first, append leaves each key with only its value from the map.
            keyValuePairs.append(it.key, it.value)
        }
    }
}
