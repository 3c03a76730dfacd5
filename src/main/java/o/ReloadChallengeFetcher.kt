/*
 * Sends one HTTP request described by RequestParams and returns the response headers with the body
 * decoded as ReloadChallengePossibilityDTO. fetch picks an auth token by granularity, builds the
 * URL and headers, chooses a JSON or form body, and executes the request through the api client's
 * HttpClient. Any failure in that block is passed to handleError, then toApiException with the
 * silent flag, and thrown.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.ReloadChallengePossibilityDTO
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
import io.ktor.http.ParametersBuilder
import io.ktor.http.contentType
import io.ktor.util.reflect.typeInfo

class ReloadChallengeFetcher(
    private val apiClient: ApiClient,
    params: RequestParams,
) {
    private val params = params

    suspend fun fetch(): ApiResponse<ReloadChallengePossibilityDTO> {
        // Every failure while building or sending the request is mapped by the api client
        val result = runCatching {
            val apiKeyHeader = apiClient.activityRecognition.session.apiKey

            // USER and USER_OR_APP request a token scoped to the request path, APP reuses the
            // session access token, and NONE yields null, which leaves out the Authorization
            // header.
            val authToken = when (params.granularity) {
                Granularity.USER -> {
                    apiClient.activityRecognition.remoteService.fetchToken(
                        RemoteService.TokenRequest(TokenScope.USER, params.path)
                    )
                }
                Granularity.USER_OR_APP -> {
                    apiClient.activityRecognition.remoteService.fetchToken(
                        RemoteService.TokenRequest(TokenScope.USER_OR_APP, params.path)
                    )
                }
                Granularity.APP -> {
                    apiClient.activityRecognition.session.accessToken
                }
                Granularity.NONE -> {
                    null
                }
            }

            // An absolute path is used as the whole URL, so the base URL is not prepended.
            val baseUrl =
                if (params.isAbsolute) {
                    ""
                } else {
                    apiClient.activityRecognition.baseUrl
                }

            val url = "${baseUrl}${params.path}"

            // Null values such as a missing token are dropped, and params.headers is added
            // afterwards, so a caller header with the same name replaces the default one.
            val requestHeaders = mapOf<String, String?>(
                HttpHeaders.Authorization to authToken?.let { "Bearer $it" },
                HttpHeaders.UserAgent to "${apiClient.activityRecognition.appName}/${apiClient.activityRecognition.appVersion} (${apiClient.activityRecognition.deviceModel}; Android ${apiClient.activityRecognition.osVersion})",
                "X-Api-Key" to apiKeyHeader
            ).filterNotNullValues() + params.headers

            val request = HttpRequestBuilder().apply {
                url(url)
                method = params.httpMethod
                headers {
                    // Clearing first means only the merged headers above are sent.
                    clear()
                    requestHeaders.forEach {
                        append(it.key, it.value)
                    }
                }
                // A non-empty queryParams map is sent as a form body, not in the URL, so the
                // content type follows it.
                if (params.queryParams.isNotEmpty()) {
                    contentType(ContentType.Application.FormUrlEncoded)
                } else {
                    contentType(ContentType.Application.Json)
                }
                // These pairs, not queryParams, become URL query parameters.
                params.parameters.forEach {
                    parameter(it.first, it.second)
                }
                // An explicit body takes precedence, and queryParams then go unsent.
                if (params.body != null) {
                    setBody(params.body)
                } else {
                    if (params.queryParams.isNotEmpty()) {
                        val formParams = ParametersBuilder()
                        for ((key, value) in params.queryParams) {
                            // Entries with null values are skipped, so a key mapped to null is
                            // omitted from the form.
                            if (value == null) continue; formParams.append(key, value)
                        }
                        setBody(FormDataContent(formParams.build()))
                    }
                }
            }

            HttpStatement(request, apiClient.httpClient).execute()
        }

        val error = result.exceptionOrNull()
        if (error != null) {
            val starbucksError = this.apiClient.handleError(error)
            throw this.apiClient.toApiException(starbucksError, params.isSilent())
        }
        // This cannot throw here, because a failed result was already rethrown above.
        val response: HttpResponse = result.getOrThrow()
        val httpHeaders = response.headers
        val responseBody = response.call.bodyNullable(
            info = typeInfo<ReloadChallengePossibilityDTO>()
        )

        return  ApiResponse(
            headers = httpHeaders,
            body = responseBody as ReloadChallengePossibilityDTO
        )
    }
}
