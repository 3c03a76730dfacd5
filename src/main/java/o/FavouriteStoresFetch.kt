/*
 * Sends one HTTP request described by the request parameters and decodes the reply as a list of
 * favourite stores. invoke picks a bearer token by granularity, joins the base URL and path, and
 * merges fixed and extra headers. It then sets the content type, query and body, and executes the
 * request through the client. Failures while building or sending become the client's exception,
 * carrying the parameters' error context.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.FavouriteStoreDTO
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
import io.ktor.http.content.OutgoingContent

internal class FavouriteStoresFetch(
    val apiClient: ApiClient,
    val params: RequestParams,
) {
    suspend operator fun invoke(): ApiResponse<List<FavouriteStoreDTO>> {
        val response = runCatching {

            val activeApiKey = apiClient.activityRecognition.credentials().apiKey()
            // USER and USER_OR_APP fetch a token scoped to the request path, and APP reuses the
            // stored app token. NONE leaves the token null, so no Authorization header is sent.
            val token = when (params.granularity()) {
                Granularity.USER -> {
                    apiClient.activityRecognition.tokenProvider().getToken(TokenProvider.TokenRequest(TokenScope.USER, params.path()))
                }
                Granularity.USER_OR_APP -> {
                    apiClient.activityRecognition.tokenProvider().getToken(TokenProvider.TokenRequest(TokenScope.USER_OR_APP, params.path()))
                }
                Granularity.APP -> {
                    apiClient.activityRecognition.credentials().appToken()
                }
                Granularity.NONE -> null
            }


            // Base and path are joined with no separator, so any slash between them must come from
            // one of the two values.
            val url = buildString {
                // The configured base URL is left out when the request path is absolute
                append(apiClient.activityRecognition.baseUrl().takeUnless { params.isAbsoluteUrl() } ?: "")
                append(params.path())
            }
            // Null values are dropped first and the extra headers are added after them, so on a
            // key clash the extra header wins. For example, an extra "X-Api-Key" replaces the
            // active key.
            val combinedHeaders = mapOf(
                HttpHeaders.Authorization to (token?.let { "Bearer $it" }),
                HttpHeaders.UserAgent to "${apiClient.activityRecognition.appName()}/${apiClient.activityRecognition.appVersion()} (${apiClient.activityRecognition.deviceModel()}; Android ${apiClient.activityRecognition.osVersion()})",
                "X-Api-Key" to activeApiKey,
            ).filterNotNullValues() + params.extraHeaders()

            val request = HttpRequestBuilder().apply {
                url(url)
                method = params.method()
                headers(HeaderAppender(combinedHeaders))
                // The content type is JSON whenever there are no form parameters, even if no body
                // is sent.
                if (params.formParameters().isNotEmpty()) {
                    contentType(ContentType.Application.FormUrlEncoded)
                } else {
                    contentType(ContentType.Application.Json)
                }
                for ((k, v) in params.queryParameters()) {
                    parameter(k, v)
                }
                // An explicit body takes precedence, and form parameters are encoded only when the
                // body is null. Form entries with null values are left out.
                params.body()?.let { body ->
                    if (body is OutgoingContent) {
                        setBody(body)
                    } else {
                        setBody(body)
                    }
                } ?: run {
                    if (params.formParameters().isNotEmpty()) {
                        setBody(FormDataContent(Parameters.build {
                            for ((k, v) in params.formParameters()) {
                                if (v != null) {
                                   append(k, v)
                                }
                            }
                        }))
                    }
                }
            }
            HttpStatement(request, apiClient.httpClient()).execute()
        }.getOrElse { e ->
            throw apiClient.createException(apiClient.handleFailure(e), params.errorContext())
        }
        // Decoding runs outside runCatching, so a body that fails to parse throws its own
        // exception instead of the client's.
        return ApiResponse(response.headers, response.body<List<FavouriteStoreDTO>>())
    }

}
