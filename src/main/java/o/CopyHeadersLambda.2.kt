package o

import io.ktor.http.HeadersBuilder

class CopyHeadersLambda(
    private val combinedHeaders: Map<String, String>
) : (HeadersBuilder) -> Unit {
    fun copyHeaders(builder: HeadersBuilder) {
        // Clear first: append alone keeps existing values beside combinedHeaders.
        builder.clear()

        for ((n, v) in combinedHeaders) {
            builder.append(n, v)
        }
    }

    override fun invoke(builder: HeadersBuilder) {
        copyHeaders(builder)
    }
}
