/*
 * Sends one HTTP call described by a RequestParams through the ApiClient's httpClient and wraps
 * the reply as an ApiResponse<T>. The configuration supplies the API key, the base URL, the
 * User-Agent parts and, depending on granularity, a token. These become fixed headers, which are
 * merged with the params' own headers. Failures during token lookup, request building or sending
 * are mapped and rethrown as an API exception.
 */
package o

import io.ktor.client.call.body
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.Parameters
import io.ktor.http.contentType

suspend inline fun <reified T : Any> ApiClient.request(params: RequestParams): ApiResponse<T> {
    // Now let's build the request using the passed params object.
    val result = kotlin.runCatching {
        val apiKey: String = configuration().credentials().apiKey()
        // The token sent depends on the granularity the endpoint requires.
        val token: String? = when (params.granularity()) {
            Granularity.USER -> configuration().tokenProvider()
                .getToken(TokenProvider.Request(TokenType.USER, params.path()))
            Granularity.USER_OR_APP -> configuration().tokenProvider()
                .getToken(TokenProvider.Request(TokenType.USER_OR_APP, params.path()))
            Granularity.APP -> configuration().credentials().appToken()
            Granularity.NONE -> null
        }
        // Absolute paths are used as they are, relative ones get the base URL.
        val url = "${configuration().baseUrl().takeUnless { params.isAbsoluteUrl() }.orEmpty()}${params.path()}"
        // With no token (Granularity.NONE, or a provider returning null), authHeader stays null
        // instead of becoming "Bearer null".
        val authHeader = token?.let { "Bearer $token" }
        val userAgent =
            "${configuration().appName()}/${configuration().appVersion()} (${configuration().deviceModel()}; Android ${configuration().androidVersion()})"
        // Entries from params.headers() are added after the fixed ones, so a key they share, such
        // as User-Agent, takes the params' value.
        val fixedHeaders = filterNotNullValues(
            mapOf(
                HttpHeaders.Authorization to authHeader,
                HttpHeaders.UserAgent to userAgent,
                "X-Api-Key" to apiKey
            )
        ).plus(params.headers())
        // We execute the request and receive the HttpResponse object.
        httpClient().request(url) {
            method = params.httpMethod()
            headers(HeadersInitializer(fixedHeaders))
            // When there are no form parameters the content type is JSON, even if no body is set.
            if (params.formParameters().isEmpty()) {
                contentType(ContentType.Application.Json)
            } else {
                contentType(ContentType.Application.FormUrlEncoded)
            }
            params.queryParameters().forEach { parameter(it.first, it.second) }
            // An explicit body wins. Form parameters are sent only when body() is null, and then
            // only the ones with non-null values.
            if (params.body() == null) {
                if (params.formParameters().isNotEmpty()) {
                    setBody(FormDataContent(Parameters.build {
                        params.formParameters().forEach {
                            if (it.second != null) {
                                append(it.first, it.second!!)
                            }
                        }
                    }))
                }
            } else {
                setBody(params.body())
            }
        }
    }

    val error = result.exceptionOrNull()
    if (error != null) {
        // The error is run through mapException and then toApiException together with
        // authRequired, and the result is thrown.
        throw toApiException(mapException(error), params.authRequired())
    }

    // This cannot throw, because failures were already rethrown above.
    val httpResponse: HttpResponse = result.getOrThrow()
    // Decoding the body to the reified T happens outside runCatching, so its errors propagate
    // without going through mapException.
    return ApiResponse(
        headers = httpResponse.headers,
        body = httpResponse.call.body()
    )
}
