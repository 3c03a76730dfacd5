/*
 * Sends one HTTP request for a card list and wraps the decoded reply in an ApiResponse. invoke
 * first picks an auth token according to params.granularity. It then builds the URL from the base
 * URL and endpoint, merges the default headers with params' extra headers, and sets the content
 * type, query parameters and body. Finally it executes the request through client.httpClient. Any
 * exception thrown while building or executing is passed through client.handleFailure and
 * client.toApiException and rethrown, together with params.isRetryable(); decoding the body
 * happens after that step.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.CardDTO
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
import o.RequestParams as CardListFetchRequestParams

/**
 * The implementation of card list fetch request.
 */
class CardListFetchLambda(
    private val client: ApiClient,
    private val params: CardListFetchRequestParams
) {
    suspend operator fun invoke(): ApiResponse<List<CardDTO>> {
        val result = runCatching {
            val apiKey = client.activityRecognition.credentials.getApiKey()
            // NONE gives a null token, so no Authorization header is sent; USER and USER_OR_APP
            // ask tokenProvider for a token scoped to this endpoint; APP takes the app token from
            // credentials.
            val authToken = when (params.granularity) {
                Granularity.NONE -> null
                Granularity.USER -> client.activityRecognition.tokenProvider.getToken(
                    TokenProvider.Request(
                        TokenType.USER,
                        params.endpoint()
                    )
                )
                Granularity.USER_OR_APP -> client.activityRecognition.tokenProvider.getToken(
                    TokenProvider.Request(TokenType.USER_OR_APP, params.endpoint())
                )
                Granularity.APP -> client.activityRecognition.credentials.appToken()
            }

            // The configured base URL is left out when the flag is set, and a missing one becomes ""
            val baseUrl = client.activityRecognition.baseUrl().takeUnless { params.isAnonymous() } ?: ""

            // The two parts are joined with no separator added, so base "B" and endpoint "/cards"
            // give "B/cards", and an anonymous call gives just "/cards".
            val requestPath: String = "$baseUrl${params.endpoint()}"

            // filterNotNullValues drops Authorization when there is no token; because the extra
            // headers are added after the defaults, an extra header with the same name replaces
            // the default one.
            val requestHeaders = filterNotNullValues(
                mapOf(
                    HttpHeaders.Authorization to (if (authToken != null) "Bearer $authToken" else null),
                    HttpHeaders.UserAgent to "${client.activityRecognition.appName()}/" +
                        "${client.activityRecognition.appVersion()} (" +
                        "${client.activityRecognition.deviceModel()}; Android " +
                        "${client.activityRecognition.osVersion()})",
                    "X-Api-Key" to apiKey
                )
            ) + params.getExtraHeaders()

            val request = HttpRequestBuilder().apply {
                url(requestPath)
                method = params.httpMethod()
                headers {
                    requestHeaders.forEach { (name, value) -> append(name, value) }
                }
                // Form-encoded only when the form parameters are sent as the body, with no body set.
                if (params.body == null && params.formParameters().isNotEmpty()) {
                    contentType(ContentType.Application.FormUrlEncoded)
                } else {
                    contentType(ContentType.Application.Json)
                }
                // Query parameters are added for every HTTP method, whether or not a body is sent.
                params.getParameters().forEach { pair ->
                    parameter(pair.first, pair.second)
                }
                // An explicit body takes precedence, so form parameters are ignored whenever
                // params.body is set.
                if (params.body != null) {
                    setBody(params.body)
                } else if (params.formParameters().isNotEmpty()) {
                    setBody(
                        FormDataContent(
                            Parameters.build {
                                // Pairs whose value is null are skipped rather than sent as empty
                                // fields.
                                params.formParameters().forEach { pair ->
                                    if (pair.second != null) {
                                        append(pair.first, pair.second!!)
                                    }
                                }
                            }
                        )
                    )
                }
            }

            HttpStatement(request, client.httpClient).execute()
        }

        val error = result.exceptionOrNull()
        if (error != null) {
            // The failure is mapped before rethrowing, so callers see the ApiException and never
            // the raw exception.
            throw client.toApiException(client.handleFailure(error), params.isRetryable())
        }
        val httpResponse = result.getOrThrow()

        // body() decodes into the declared List<CardDTO> type; a decoding error here is thrown
        // directly and does not go through handleFailure.
        return ApiResponse<List<CardDTO>>(
            headers = httpResponse.headers,
            body = httpResponse.body()
        )
    }
}
