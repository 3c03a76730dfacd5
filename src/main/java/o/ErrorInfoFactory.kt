package o

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.request

object ErrorInfoFactory {
    /** The error info of a failed response: its status and the path it was sent to. */
    fun errorInfo(response: HttpResponse) =
        ErrorInfoWrapper(status = ErrorStatus(response.status.value, response.request.url.encodedPath))
}
