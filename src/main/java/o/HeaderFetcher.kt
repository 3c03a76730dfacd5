/*
 * Builds and sends one HTTP request described by RequestParams through the ApiClient's Ktor
 * client. It returns the response headers together with the body read as RequiredActionDTO.
 * execute picks a token by granularity, builds the URL and headers, chooses JSON or form encoding,
 * and runs the statement. fetchHeaders turns any throwable from that path into the client's API
 * exception.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.RequiredActionDTO
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.Parameters
import io.ktor.http.contentType
import io.ktor.util.reflect.typeInfo

class HeaderFetcher {
    private val client: ApiClient
    private val params: RequestParams

    constructor(client: ApiClient, params: RequestParams) {
        this.client = client
        this.params = params
    }

    suspend fun fetchHeaders(): ApiResponse<RequiredActionDTO> {
        val call: HttpResponse = try {
            execute()
        } catch (throwable: Throwable) {
            // Failures pass through handleError, then toApiException together with
            // params.forceAuth, and the result is rethrown.
            val apiException = client.toApiException(
                client.handleError(throwable),
                params.forceAuth
            )
            throw apiException
        }

        // Body decoding runs after the try block, so its errors are not converted by
        // toApiException.
        return ApiResponse(call.headers, call.call.bodyNullable(typeInfo<RequiredActionDTO>()) as RequiredActionDTO)
    }

    private suspend fun execute(): HttpResponse {
        val activityRecognition: ApiClientSettings = client.activityRecognition

        val apiKey = activityRecognition.credentials().apiKey()
        // USER and USER_OR_APP request a token scoped to the request path, APP uses the stored
        // access token, and NONE leaves the token null, so no Authorization header is sent.
        val bearToken = when (params.granularity) {
            Granularity.USER -> activityRecognition.remoteService().fetchToken(RemoteService.TokenRequest(TokenScope.USER, params.path))
            Granularity.USER_OR_APP -> activityRecognition.remoteService().fetchToken(RemoteService.TokenRequest(TokenScope.USER_OR_APP, params.path))
            Granularity.APP -> activityRecognition.credentials().accessToken()
            Granularity.NONE -> null
        }

        var serverUrl: String? = activityRecognition.baseUrl
        // With an absolute URL the path is sent alone; otherwise it is appended to baseUrl, and a
        // null baseUrl adds nothing.
        if (params.hasAbsoluteUrl()) {
            serverUrl = null
        }

        val requestUrl = (serverUrl ?: "") + params.path

        val defaultHeaders = mapOf(
            HttpHeaders.Authorization to bearToken?.let { "Bearer $it" },
            HttpHeaders.UserAgent to "${activityRecognition.appName()}/${activityRecognition.appVersion()} (${activityRecognition.deviceModel()}; Android ${activityRecognition.osVersion()})",
            "X-Api-Key" to apiKey
        )

        // Null default values are dropped, and when a name appears in both, the entry from
        // getExtraHeaders replaces the default.
        val heads = filterNotNullValues(defaultHeaders) + params.getExtraHeaders()

        val requestBuilder = HttpRequestBuilder()
        val copyHeader = HeaderCopier(heads)

        requestBuilder.apply {
            url(requestUrl)
            method = params.method
            headers(copyHeader)
            // A non-empty queryParams selects the form content type even when an explicit body is
            // set.
            if (params.queryParams.isNotEmpty()) {
                contentType(ContentType.Application.FormUrlEncoded)
            } else {
                contentType(ContentType.Application.Json)
            }
            for ((first, second) in params.parameters) {
                parameter(first, second)
            }
            // An explicit body takes precedence; otherwise queryParams become form fields, and
            // pairs with a null value are skipped.
            params.body?.let { setBody(it) }?: run {
                if (params.queryParams.isNotEmpty()) {
                    setBody(FormDataContent(
                        Parameters.build {
                            params.queryParams.forEach{ value ->
                                if (value.second != null) {
                                    append(value.first, value.second!!)
                                }
                            }
                        }
                    ))
                }
            }
        }

        // Runs on the client's httpClient and returns the response for fetchHeaders to read.
        return HttpStatement(requestBuilder, client.httpClient).execute()
    }
}
