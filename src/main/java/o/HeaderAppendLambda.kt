/*
 * Replaces all headers in a Ktor HeadersBuilder with the entries of a fixed map.
 */
package o

import io.ktor.http.HeadersBuilder

internal class HeaderAppendLambda(
  private val combinedHeaders: Map<String, String>,
) : (HeadersBuilder) -> Unit {

  override fun invoke(headersBuilder: HeadersBuilder) {
    // Clearing first drops any header set earlier on this builder.
    headersBuilder.clear()
    this.combinedHeaders.forEach { headerEntry ->
      headersBuilder.append(headerEntry.key, headerEntry.value)
    }
  }
}
