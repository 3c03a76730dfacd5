/*
 * Sends one HTTP request described by RequestParams through ApiClient's Ktor client and returns
 * the reply's headers with its body decoded as ProductsNutritionItemsPaginatedDTO. invoke first
 * reads the API key and, depending on granularity, a bearer token. It then builds the URL, headers
 * and body and sends the request. Any exception thrown while building or sending goes through
 * handleError and is rethrown as the exception from toApiException.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.ProductsNutritionItemsPaginatedDTO
import io.ktor.client.call.body
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.Parameters
import io.ktor.http.contentType

public class FetchProductsAction(
        private val client: ApiClient,
        private val params: RequestParams
) {
    public suspend operator fun invoke(): ApiResponse<ProductsNutritionItemsPaginatedDTO> {
        val result = runCatching {
            val apiKey = client.activityRecognition.credentials().apiKey()
            // USER and USER_OR_APP ask the remote service for a token scoped to the request path,
            // APP reuses the stored access token, and NONE yields null, so no Authorization header
            // is sent.
            val tokenResolvement = when (params.granularity) {
                Granularity.USER ->
                    client.activityRecognition.remoteService().fetchToken(RemoteService.TokenRequest(TokenScope.USER, params.path()))
                Granularity.USER_OR_APP ->
                    client.activityRecognition.remoteService().fetchToken(RemoteService.TokenRequest(TokenScope.USER_OR_APP, params.path()))
                Granularity.APP -> client.activityRecognition.credentials().accessToken()
                Granularity.NONE -> null
            }
            // With isAbsoluteUrl set the base URL is dropped and the path is used as it stands;
            // otherwise the path is appended to the base, so a base "B" and path "/p" give "B/p".
            val baseUrl = client.activityRecognition.baseUrl().takeUnless { params.isAbsoluteUrl }
            val requestUrl = "${baseUrl ?: ""}${params.path()}"
            // Null values are removed here. params.headers is added afterwards with +, so on a
            // shared key its value replaces the default.
            val combinedHeaders = filterNotNullValues(
                mapOf(
                    HttpHeaders.Authorization to tokenResolvement?.let { "Bearer $it" },
                    HttpHeaders.UserAgent to
                        "${client.activityRecognition.appName}/${client.activityRecognition.appVersion()} (${client.activityRecognition
                            .deviceModel}; Android ${client.activityRecognition.osVersion()})",
                    "X-Api-Key" to apiKey
                )
            ) + params.headers
            client.httpClient().request {
                url(requestUrl)
                method = params.httpMethod()
                headers {
                    // Clearing first means only combinedHeaders are sent.
                    this.clear()
                    combinedHeaders.forEach { (key, value) ->
                        append(key, value)
                    }
                }
                // Any non-empty query params switch the content type to form-encoded; otherwise
                // JSON is declared even when there is no body.
                if (params.getQueryParams().isEmpty()) {
                    contentType(ContentType.Application.Json)
                } else {
                    contentType(ContentType.Application.FormUrlEncoded)
                }
                params.getParameters().forEach { parameter(it.first, it.second) }
                // An explicit body takes precedence, and query params become a form body only when
                // getBody returns null; pairs with null values are skipped.
                if (params.getBody() != null) {
                    setBody(params.getBody())
                } else if (params.getQueryParams().isNotEmpty()) {
                    setBody(FormDataContent(Parameters.build {
                        params.getQueryParams().forEach {
                            if (it.second != null) {
                                append(it.first, it.second!!)
                            }
                        }
                    }))
                }
            }
        }
        // The body is decoded in onSuccess, outside runCatching, so a decoding failure propagates
        // directly rather than through handleError.
        return result.fold(
            onSuccess = { response ->
                ApiResponse(
                        headers = response.headers,
                        body = response.body<ProductsNutritionItemsPaginatedDTO>()
                )
            },
            onFailure = { cause ->
                val error = client.handleError(cause)
                throw client.toApiException(error, params.isRetryable())
            }
        )
    }
}
