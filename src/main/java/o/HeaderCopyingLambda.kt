/*
 * Replaces whatever a Ktor headers builder holds with exactly the given name–value pairs, serving
 * as a request's headers block.
 */
package o

import io.ktor.http.HeadersBuilder

public class HeaderCopyingLambda(
  private val combinedHeaders: Map<String, String>
) : (HeadersBuilder) -> Unit {
    public override operator fun invoke(builder: HeadersBuilder) {
        builder.clear()

        for ((header, value) in combinedHeaders) {
            builder.append(header, value)
        }
    }

}
