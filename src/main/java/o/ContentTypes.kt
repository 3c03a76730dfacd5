package o

import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders

/** Request headers that name the body's content type. */
object ContentTypes {
    object JsonContentType {
        val header: Pair<String, String> = HttpHeaders.ContentType to ContentType.Application.Json.toString()
    }
}
