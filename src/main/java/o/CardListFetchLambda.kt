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
            // USER_ONLY requires a user token; USER_SESSION also accepts an app token.
            val authToken = when (params.granularity) {
                Granularity.ANONYMOUS -> null
                Granularity.USER_ONLY -> client.activityRecognition.tokenProvider.getToken(
                    TokenProvider.Request(
                        TokenType.USER,
                        params.getEndpoint()
                    )
                )
                Granularity.USER_SESSION -> client.activityRecognition.tokenProvider.getToken(
                    TokenProvider.Request(TokenType.USER_OR_APP, params.getEndpoint())
                )
                Granularity.REFRESH_TOKEN -> client.activityRecognition.credentials.refreshToken()
            }

            // The configured base URL is left out when the flag is set, and a missing one becomes ""
            val baseUrl = client.activityRecognition.getBaseUrl().takeUnless { params.isAnonymous() } ?: ""

            // The two parts are joined with no separator, so the endpoint carries its own leading
            // slash: base "api" and endpoint "/cards" give "api/cards".
            val requestPath: String = "$baseUrl${params.getEndpoint()}"

            val requestHeaders = filterNotNullValues(
                mapOf(
                    HttpHeaders.Authorization to (if (authToken != null) "Bearer $authToken" else null),
                    HttpHeaders.UserAgent to "${client.activityRecognition.getAppName()}/" +
                        "${client.activityRecognition.getAppVersion()} (" +
                        "${client.activityRecognition.getOsName()}; Android " +
                        "${client.activityRecognition.getOsVersion()})",
                    "X-Api-Key" to apiKey
                )
            ) + params.getExtraHeaders()

            val request = HttpRequestBuilder().apply {
                url(requestPath)
                method = params.getHttpMethod()
                headers {
                    requestHeaders.forEach { (name, value) -> append(name, value) }
                }
                // The content type depends only on form parameters, so a body sent together with
                // form parameters is still labelled form-encoded.
                if (params.getFormParameters().isNotEmpty()) {
                    contentType(ContentType.Application.FormUrlEncoded)
                } else {
                    contentType(ContentType.Application.Json)
                }
                params.getQueryParams().forEach { pair ->
                    parameter(pair.first, pair.second)
                }
                if (params.body != null) {
                    setBody(params.body)
                } else if (params.getFormParameters().isNotEmpty()) {
                    setBody(
                        FormDataContent(
                            Parameters.build {
                                // Null values are skipped, yet they still make the list non-empty,
                                // so an all-null list sends an empty form.
                                params.getFormParameters().forEach { pair ->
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
        // Any failure above, token lookup included, is rethrown tagged with the request name.
        if (error != null) {
            throw client.toApiException(client.transformError(error), params.getRequestName())
        }
        val httpResponse = result.getOrThrow()

        // The body is read outside runCatching, so a failure while reading it is not passed
        // through toApiException.
        return ApiResponse<List<CardDTO>>(
            headers = httpResponse.headers,
            body = httpResponse.body()
        )
    }
}
