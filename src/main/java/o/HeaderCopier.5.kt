package o

import io.ktor.http.HeadersBuilder

internal class HeaderCopier(private val combinedHeaders: Map<String, String>) :
  (HeadersBuilder) -> Unit {

  override fun invoke(builder: HeadersBuilder): Unit {
    copyInto(builder)
  }

  fun copyInto(builder: HeadersBuilder) {
    // Clearing first leaves only combinedHeaders, with one value per name.
    builder.clear()
    for ((name, values) in combinedHeaders) {
      builder.append(name, values)
    }
  }
}
