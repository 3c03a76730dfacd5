package o

import io.ktor.http.HeadersBuilder

/**
 * A class implementing Kotlin's function type `(HeadersBuilder) -> Unit`. It fills a
 * `HeadersBuilder` receiver with a fixed set of HTTP headers.
 *
 * [ApiRequest] passes an instance of it to Ktor's `HttpMessageBuilder.headers {}`. A value of
 * type `(HeadersBuilder) -> Unit` can be used wherever a `HeadersBuilder.() -> Unit` block is
 * expected.
 *
 * @param combinedHeaders
 *   A mapping of header names (e.g., `HttpHeaders.Authorization`) to their corresponding string
 *   values.
 */
class HeaderApplier(private val combinedHeaders: Map<String, String>) :
    (HeadersBuilder) -> Unit {

    /**
     * Allows this class to be called like a lambda or function with the [HeadersBuilder] as the
     * receiver.
     */
    override fun invoke(builder: HeadersBuilder) {
        // Delegates so that passing the instance to headers {} and calling applyTo directly give
        // the same result.
        applyTo(builder)
    }

    /**
     * Replaces the contents of [builder] with the headers of this class.
     *
     * @param builder The [HeadersBuilder] instance providing the `append` method.
     */
    fun applyTo(builder: HeadersBuilder) {
        // Drop whatever the builder already holds before appending.
        builder.clear()
        // Map keys are unique, so each header name gets exactly one value, appended in the map's
        // iteration order.
        for ((key, value) in combinedHeaders) {
            builder.append(key, value)
        }
    }
}
