package o

import com.jaldara.emea.base_kmm.data.vo.CardBalanceDTO
import io.ktor.client.call.body
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.Parameters
import io.ktor.http.contentType

class ApiClient {

    suspend fun fetchCardBalance(request: RequestParams): ApiResponse<CardBalanceDTO> {
        // Any failure while building or sending the request is rethrown through wrapError with the
        // request's error context.
        val response = runCatching {
            val key = context.credentials.apiKey
            val token = when (request.authType) {
                AuthType.USER -> context.tokenProvider.getToken(TokenProvider.TokenRequest(TokenType.USER, request.path))
                AuthType.USER_OR_APP -> context.tokenProvider.getToken(TokenProvider.TokenRequest(TokenType.USER_OR_APP, request.path))
                AuthType.APP -> context.credentials.accessToken
                AuthType.NONE -> null
            }
            // Absolute request paths are used without the base URL
            val baseUrl = context.getBaseUrl().takeUnless { request.isAbsoluteUrl } ?: ""

            client.request("$baseUrl${request.path}") {
                method = request.method

                // Null headers, such as Authorization for AuthType.NONE, are dropped. Extra
                // headers are added last, so they replace defaults with the same name.
                val customHeaders = mapOf(
                    HttpHeaders.Authorization to token?.let { "Bearer $it" },
                    HttpHeaders.UserAgent to "${context.getAppName()}/${context.getVersion()} (${context.getDeviceName()}; Android ${context.getOsVersion()})",
                    "X-Api-Key" to key
                ).filterNotNullValues() + request.extraHeaders()

                headers {
                    customHeaders.forEach { (key, value) -> value?.let { append(key, it) } }
                }
                // Form encoding is chosen only when form parameters exist; otherwise JSON is
                // declared, even for requests with no body.
                contentType(if (request.formParameters().isEmpty()) ContentType.Application.Json else ContentType.Application.FormUrlEncoded)
                request.parameters().forEach { parameter(it.first, it.second) }

                // An explicit body takes precedence, so form parameters are sent only when body()
                // is null.
                request.body()?.let { body ->
                    setBody(body)
                } ?: request.formParameters().takeIf { it.isNotEmpty() }?.let { params ->
                    setBody(FormDataContent(Parameters.build {
                        params.forEach { (key, value) -> value?.let { append(key, it) } }
                    }))
                }
            }
        }.getOrElse { error ->
            throw wrapError(parseError(error), request.errorContext)
        }
        // Body decoding runs outside runCatching, so its failures are not wrapped.
        return ApiResponse(response.headers, response.body())
    }

}
