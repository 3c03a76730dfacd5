/*
 * Sends one HTTP request for a reload challenge possibility and returns the decoded
 * ReloadChallengePossibilityDTO together with the response headers. invoke first picks a token
 * based on params.granularity(). It then builds the URL, headers and body from the client
 * configuration and params, and runs the request on client.httpClient(). Any failure in that phase
 * is converted through client.handleError and client.toApiException, which receive
 * params.isRetryable().
 */
package o

import com.jaldara.emea.base_kmm.data.vo.ReloadChallengePossibilityDTO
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

/**
 * Keeps no per-call state, so each invoke builds a fresh request from values read at call time.
 */
internal class ReloadChallengeRequest constructor(
    private val client: ApiClient,
    private val params: RequestParams,
) {

    suspend operator fun invoke(): ApiResponse<ReloadChallengePossibilityDTO> {
        // Only failures while building and executing the request are mapped; body parsing errors propagate as is.
        val result = runCatching {
            val apiKey = client.configuration().credentials().apiKey()

            // USER and USER_OR_APP ask the token provider for a token scoped to the request path,
            // APP uses the fixed app token from credentials, and NONE sends no token.
            val userAndOrAppToken: String? = when (params.granularity()) {
                Granularity.USER -> client.configuration().tokenProvider()
                    .getToken(TokenProvider.Request(TokenScope.USER, params.path()))
                Granularity.USER_OR_APP -> client.configuration().tokenProvider()
                    .getToken(TokenProvider.Request(TokenScope.USER_OR_APP, params.path()))
                Granularity.APP -> client.configuration().credentials().appToken()
                Granularity.NONE -> null
            }

            // For an absolute path the base URL is skipped, so baseUrl "api/" with path "v1/x"
            // gives "api/v1/x", while an absolute path is used on its own.
            val url = client.configuration().baseUrl().takeUnless { params.hasAbsoluteUrl() }
            val responseUrl = "${url ?: ""}${params.path()}"

            // With no token the Authorization value is null before filterNotNullValues runs, and
            // params.headers() is added to the result.
            val placeholder = filterNotNullValues(
                mapOf(
                    HttpHeaders.Authorization to if (userAndOrAppToken != null) "Bearer $userAndOrAppToken" else null,
                    HttpHeaders.UserAgent to "${client.configuration().appName()}/" +
                        "${client.configuration().appVersion()} " +
                        "(${client.configuration().deviceName}; " +
                        "Android ${client.configuration().osVersion()})",
                    "X-Api-Key" to apiKey,
                )
            ) + params.headers()

            val response: HttpResponse = client.httpClient().request {
                url(responseUrl)
                method = params.httpMethod()
                headers(HeaderCopier(placeholder))
                // The content type depends only on the query params, so JSON is declared when
                // there are none, even if a body is set.
                if (params.getQueryParams().isEmpty()) {
                    contentType(ContentType.Application.Json)
                } else {
                    contentType(ContentType.Application.FormUrlEncoded)
                }
                params.getParameters().forEach { pair -> parameter(pair.first, pair.second) }

                // An explicit body takes precedence, and only without one are the query params
                // sent as a form body, with entries whose value is null dropped.
                val body = params.body()
                if (body != null) {
                    setBody<Any>(body)
                } else if (params.getQueryParams().isNotEmpty()) {
                    val parameters = ParametersBuilder().apply {
                        params.getQueryParams().forEach { (key, value) ->
                            value?.let { append(key, it) }
                        }
                    }.build()
                    setBody(FormDataContent(parameters))
                }
            }
            response
        }

        // This covers every failure in the request phase, including the token lookup, so the lines
        // below run only after a successful request.
        val exception = result.exceptionOrNull()
        if (exception != null) {
            throw client.toApiException(client.handleError(exception), params.isRetryable())
        }
        val response = result.getOrThrow()

        val data = response.body<ReloadChallengePossibilityDTO>()

        return ApiResponse(response.headers, data)
    }
}
