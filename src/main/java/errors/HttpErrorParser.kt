/*
 * Turns a failed Ktor response into an ErrorInfoWrapper that holds the status code and request
 * path. When the Content-type header indicates JSON, it also holds error details decoded from the
 * body. Decoding failures print a stack trace and give null instead of throwing.
 */
package errors

import com.jaldara.emea.base_kmm.data.api.errors.model.parsing.StarbucksErrorDTO
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.request
import kotlinx.serialization.json.Json

object HttpErrorParser {

    /**
     * Built on first use; unknown keys are ignored and mistyped values coerced, so partial error
     * bodies still decode.
     */
    private val json by lazy {
        Json {
            isLenient = true
            ignoreUnknownKeys = true
            allowSpecialFloatingPointValues = true
            useArrayPolymorphism = true
            coerceInputValues = true
        }
    }

    /**
     * Non-JSON responses never have their body read.
     */
    suspend fun HttpResponse.toErrorInfoWrapper(): ErrorInfoWrapper =
        if (isJsonContentType()) ErrorInfoWrapper(readBodyText(), responseDetails())
        else ErrorInfoWrapper(details = responseDetails())

    private fun HttpResponse.isJsonContentType(): Boolean {
        // A missing header counts as non-JSON; contains also matches values such as
        // "application/json; charset=utf-8".
        val contentType = headers["Content-type"] ?: return false
        return contentType.contains("application/json") || contentType.contains("text/json")
    }

    private fun HttpResponse.responseDetails() = ResponseDetails(status.value, request.url.encodedPath)

    private suspend fun HttpResponse.readBodyText(): ErrorLinkInfo? {
        val body = bodyAsText()
        // The body is read once and reused for decoding and the "refresh" check.
        return parseErrorLink(body)?.withInvalidCredentials(body)
    }

    private fun parseErrorLink(body: String): ErrorLinkInfo? = runCatching {
        json.decodeFromString(StarbucksErrorDTO.serializer(), body).toErrorInfo()
    }.onFailure { it.printStackTrace() }.getOrNull()

    // An "invalid_grant" error whose body does not mention "refresh" is reported as invalid credentials.
    private fun ErrorLinkInfo.withInvalidCredentials(body: String): ErrorLinkInfo = when {
        errorCode() != "invalid_grant" -> this
        body.contains("refresh") -> this
        else -> copy(links = AuthError.INVALID_CREDENTIALS())
    }

}
