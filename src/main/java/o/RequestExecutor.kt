/*
 * Sends one HTTP request described by RequestParams and returns its response headers and body. It
 * first picks an access token by granularity, then builds the URL, User-Agent and headers. It
 * chooses the content type and body from the explicit body or the queryParams, and executes the
 * request with httpClient(). Any failure while building or sending is passed through recoverFrom
 * and rethrown with toApiException, using the retry flag from params.
 */
package o

import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.Parameters
import io.ktor.http.contentType
import io.ktor.http.content.NullBody
import io.ktor.http.content.OutgoingContent
import io.ktor.util.InternalAPI
import io.ktor.util.reflect.typeInfo

@OptIn(InternalAPI::class)
suspend fun ApiClient.executeRequest(params: RequestParams): ApiResponse<Unit> {
    // Only building and sending the request is guarded; reading the body is not.
    val response = runCatching {
        val appKey = context().credentials().apiKey()
        // APP_OPTIONAL yields no token, so the Authorization entry gets a null value instead of a
        // Bearer string.
        val accessToken: String? = when (params.granularity()) {
            Granularity.USER_REQUIRED ->
                context().context().fetchToken(RemoteService.TokenRequest(TokenScope.USER, params.path()))
            Granularity.USER_OPTIONAL ->
                context().context().fetchToken(RemoteService.TokenRequest(TokenScope.USER_OR_APP, params.path()))
            Granularity.APP_REQUIRED -> context().credentials().context()
            Granularity.APP_OPTIONAL -> null
        }
        // When skipAuth is set, the base URL is dropped and orEmpty() leaves the path on its own,
        // for example "/v1/x" rather than base + "/v1/x".
        val baseUrl = context().baseUrl().takeUnless { params.skipAuth() }

        val requestUrl = "${baseUrl.orEmpty()}${params.path()}"

        // With appName "A", version "2.0", model "M1" and OS "14", this gives "A/2.0 (M1; Android
        // 14)".
        val userAgent = "${context().appName()}/${context().appVersion()} " +
                "(${context().deviceModel()}; Android ${context().osVersion()})"

        // In the map plus, entries from params.headers() replace any entry with an equal key from
        // the default set.
        val allHeaders = normalizeKeys<String, String?>(
            mapOf(
                HttpHeaders.Authorization to accessToken?.let { "Bearer $it" },
                HttpHeaders.UserAgent to userAgent,
                "X-Api-Key" to appKey
            )
        ) + params.headers()
        val builder = HttpRequestBuilder().apply {
            url(requestUrl)
            method = params.method()
            // HeadersAppender clears the builder first, so the contentType call must come after
            // this line or its header would be wiped.
            headers(HeadersAppender(allHeaders))

            // A non-empty queryParams list with no explicit body is sent as a form body below, so
            // the form content type must match it.
            if (params.body() == null && params.queryParams().isNotEmpty()) {
                contentType(ContentType.Application.FormUrlEncoded)
            } else {
                contentType(ContentType.Application.Json)
            }

            // These entries go into the URL query string, not the body.
            params.parameters().forEach { (key, value) -> parameter(key, value) }

            when {
                params.body() != null -> {
                    val body = params.body()
                    if (body == null) {
                        this.body = NullBody
                        bodyType = typeInfo<Any>()
                    } else if (body is OutgoingContent) {
                        setBody(body)
                        bodyType = null
                    } else {
                        setBody(body)
                        bodyType = typeInfo<Any>()
                    }
                }
                params.queryParams().isNotEmpty() -> {
                    setBody(FormDataContent(Parameters.build {
                        params.queryParams().forEach {
                            // Pairs whose value is null are left out of the form.
                            it.second?.also { value ->
                                append(it.first, value)
                            }
                        }
                    }))
                    bodyType = null
                }
                else -> {
                }
            }
        }
        HttpStatement(builder, httpClient()).execute()
    }.getOrElse { throw recoverFrom(it).toApiException(params.retryOnFailure()) }
    // The body is read as Unit to match the ApiResponse<Unit> return type.
    return ApiResponse(response.headers, response.call.body())
}
