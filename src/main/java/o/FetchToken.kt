package o

import com.jaldara.emea.auth.models.TokenDTO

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

/**
 * Sends the request described by [RequestParams] with the authorization, user agent and API key
 * headers and returns the response headers together with the [TokenDTO] body as an [ApiResponse].
 *
 * The access token sent in the authorization header is chosen by the request's [Granularity].
 * A body given in [RequestParams] is sent as is; otherwise non-empty form parameters are sent as
 * a form-url-encoded body.
 *
 * Failures while sending the request are passed to [onError] and rethrown; failures while
 * reading the body propagate unchanged.
 */
suspend fun ApiClient.fetchToken(params: RequestParams): ApiResponse<TokenDTO> {
    val response: HttpResponse = runCatching {
        val apiKey = activityRecognition.credentials().apiKey()
        val grantToken = when (params.granularity()) {
            Granularity.USER -> activityRecognition
                .remoteService()
                .requestToken(RemoteService.TokenRequest(TokenScope.USER, params.path()))
            Granularity.USER_OR_APP -> activityRecognition
                .remoteService()
                .requestToken(RemoteService.TokenRequest(TokenScope.USER_OR_APP, params.path()))
            Granularity.APP -> activityRecognition.credentials().accessToken()
            Granularity.NONE -> null
        }
        // For an absolute URL the path alone is the request URL.
        val baseUrl = activityRecognition.baseUrl().takeUnless { params.isAbsoluteUrl() }
        val requestUrl = baseUrl.orEmpty() + params.path()
        // Null values are dropped here, so Granularity.NONE sends no Authorization header. Extra
        // headers are added afterwards with map plus, so they replace a default header with the
        // same key.
        val combinedHeaders = filterNotNullValues(
            mapOf(
                HttpHeaders.Authorization to grantToken?.let { "Bearer $it" },
                HttpHeaders.UserAgent to "${activityRecognition.appName()}/" +
                        "${activityRecognition.appVersion()} (" +
                        "${activityRecognition.deviceModel()}; " +
                        "Android ${activityRecognition.osVersion()})",
                "X-Api-Key" to apiKey
            )
        ) + params.extraHeaders()

        httpClient().request(requestUrl) {
            this.method = params.method()

            headers {
                clear()
                combinedHeaders.forEach { append(it.key, it.value) }
            }

            contentType(
                if (params.queryParams.isNotEmpty()) ContentType.Application.FormUrlEncoded
                else ContentType.Application.Json
            )

            // These go into the URL query string, not the body.
            params.parameters.forEach {
                parameter(it.first, it.second)
            }

            // An explicit body wins, and queryParams are then not sent, though they still select
            // the form content type.
            if (params.body != null) {
                setBody(params.body)
            } else if (params.queryParams.isNotEmpty()) {
                setBody(
                    FormDataContent(
                        Parameters.build {
                            // Null values are skipped. If every value is null, an empty form is
                            // still sent.
                            params.queryParams.forEach { pair ->
                                pair.second?.let { nonNull -> append(pair.first, nonNull) }
                            }
                        }
                    )
                )
            }
        }
    }.getOrElse { throw toApiException(handleError(it), params.isRetryable()) }

    val headers = response.headers
    val token = response.call.body<TokenDTO>()
    return ApiResponse(headers, token)
}
