/*
 * Sends one HTTP request described by a RequestParams through an ApiClient and decodes the reply
 * as a NewAccountRequirementDTO. invoke calls request, which picks a bearer token by the params'
 * granularity, builds the URL and headers, then adds query parameters and either the params' body
 * or form-encoded fields. Any failure while sending is passed through client.mapError and
 * client.toApiException and rethrown. On success the response headers and the decoded body are
 * returned together in an ApiResponse.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.NewAccountRequirementDTO
import io.ktor.client.call.body
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.ParametersBuilder
import io.ktor.http.contentType
import io.ktor.http.content.OutgoingContent

class AccountRequirementRequest internal constructor(
    private val client: ApiClient,
    private val params: RequestParams
) {
    suspend operator fun invoke(): ApiResponse<NewAccountRequirementDTO> {
        val response = try {
            request()
        } catch (t: Throwable) {
            val error = client.mapError(t)
            throw client.toApiException(error, params.forceAuth)
        }
        // Body decoding runs outside the try, so a decoding failure is not converted by mapError
        // or toApiException.
        return ApiResponse(response.headers, response.body<NewAccountRequirementDTO>())
    }

    private suspend fun request(): HttpResponse {
        val apiKey = client.activityRecognition.config.apiKey()
        // USER and USER_OR_APP fetch a token for this path from the remote service on every call,
        // APP reuses the stored app token, and NONE leaves the bearer null.
        val bearer = when (params.granularity) {
            Granularity.USER -> client.activityRecognition.remoteService.fetchToken(RemoteService.TokenRequest(TokenScope.USER, params.path()))
            Granularity.USER_OR_APP -> client.activityRecognition.remoteService.fetchToken(RemoteService.TokenRequest(TokenScope.USER_OR_APP, params.path()))
            Granularity.APP -> client.activityRecognition.credentials.appToken
            Granularity.NONE -> null
        }
        // Absolute paths are used as they are, without the configured base path
        val basePath = if (params.isAbsoluteUrl()) "" else client.activityRecognition.baseUrl
        val url = "%s%s".format(basePath, params.path())
        // Extra headers from params are added last, so one with the same name as a default header
        // replaces it.
        val headers = filterNotNullValues(mapOf(
            HttpHeaders.Authorization to bearer.takeIf { it != null }?.let { "Bearer $it" },
            HttpHeaders.UserAgent to "%s/%s (%s; Android %s)".format(
                client.activityRecognition.appName(),
                client.activityRecognition.appVersion(),
                client.activityRecognition.deviceName,
                client.activityRecognition.osVersion()
            ),
            "X-Api-Key" to apiKey
        )).plus(params.extraHeaders())
        return client.httpClient().request {
            url(url)
            method = params.httpMethod()
            headers {
                headers.forEach { append(it.key, it.value!!) }
            }
            // Non-empty body fields select form-urlencoded, otherwise JSON, even when
            // params.body() also supplies a body.
            if (params.bodyFields().isNotEmpty()) {
                contentType(ContentType.Application.FormUrlEncoded)
            } else {
                contentType(ContentType.Application.Json)
            }
            params.queryParams().forEach {
                parameter(it.first, it.second)
            }
            // An explicit body takes precedence, and form fields are only encoded when body() is
            // null.
            val body = params.body()
            if (body != null) {
                if (body is OutgoingContent) setBody(body)
                else setBody(body)
            } else if (params.bodyFields().isNotEmpty()) {
                this.setBody(FormDataContent(ParametersBuilder().also { p ->
                    params.bodyFields().forEach {
                        // Fields with a null value are skipped rather than sent empty.
                        if (it.second != null) {
                            p.append(it.first, it.second!!)
                        }
                    }
                }.build()))
            }
        }
    }
}
