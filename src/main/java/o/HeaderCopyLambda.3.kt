package o

import io.ktor.http.HeadersBuilder

public class HeaderCopyLambda(private val combinedHeaders: Map<String, String>) :
    (HeadersBuilder) -> Unit {

    // Replaces all existing headers with the combined set
    override fun invoke(builder: HeadersBuilder) {
        // Clearing first leaves exactly the combined headers, one value per name.
        builder.clear()
        combinedHeaders.forEach { entry ->
            builder.append(entry.key, entry.value)
        }
    }
}
