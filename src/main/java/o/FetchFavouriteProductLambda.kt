/*
 * Sends one HTTP request for a favourite product and returns the response headers together with
 * the body read as FavouriteProductDTO. execute chooses a bearer token from params.granularity,
 * joins the base URL with the endpoint, builds headers, content type, query parameters and an
 * optional body, and then runs the request on client.httpClient. Any Throwable from execute goes
 * through client.handleError and is rethrown through client.toApiException, which also receives
 * params.logErrors.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.FavouriteProductDTO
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

class FetchFavouriteProductLambda(
    private val client: ApiClient,
    private val params: RequestParams,
) {
    /**
     * Only failures inside execute are wrapped; an error while reading the body below propagates
     * unchanged.
     */
    suspend fun fetchFavouriteProduct(): ApiResponse<FavouriteProductDTO> {
        val response = try {
            execute()
        } catch (error: Throwable) {
            throw client.toApiException(client.handleError(error), params.logErrors)
        }
        val responseHeaders = response.headers
        val call = response.call
        val typeInfo = typeInfo<FavouriteProductDTO>()
        return ApiResponse(headers = responseHeaders, body = call.bodyNullable(typeInfo) as FavouriteProductDTO)
    }

    private suspend fun execute(): HttpResponse {
        val apiKey = client.activityRecognition.credentials.apiKey

        // USER and USER_OR_APP ask the token service, passing the endpoint; APP reuses the stored
        // access token; NONE yields null, so no Authorization header is sent.
        val effectiveToken = when (params.granularity) {
            Granularity.USER ->
                client.activityRecognition.tokenService.fetchToken(
                    RemoteService.TokenRequest(TokenScope.USER, params.endpoint)
                )
            Granularity.USER_OR_APP ->
                client.activityRecognition.tokenService.fetchToken(
                    RemoteService.TokenRequest(TokenScope.USER_OR_APP, params.endpoint)
                )
            Granularity.APP -> client.activityRecognition.credentials.accessToken
            Granularity.NONE -> null
        }

        // If params.hasAbsoluteUrl() is true, the base URL becomes an empty string and the
        // endpoint alone is the URL; otherwise base "B" and endpoint "/fav" give "B/fav".
        val realUrl = client.activityRecognition.baseUrl.takeUnless { params.hasAbsoluteUrl() } ?: ""
        val endpoint = params.endpoint
        val url = "$realUrl$endpoint"
        val platformHeaders = mapOf(
            HttpHeaders.Authorization to effectiveToken?.let { "Bearer $it" },
            HttpHeaders.UserAgent to
                "${client.activityRecognition.appName}/${client.activityRecognition.appVersion} " +
                "(${client.activityRecognition.deviceModel}; Android ${client.activityRecognition.osVersion})",
            "X-Api-Key" to apiKey,
        ).filterNotNullValues()

        // Merge platform and custom headers, global first and custom later to allow override.
        val combinedHeaders = platformHeaders + params.extraHeaders

        val requestBuilder = HttpRequestBuilder()
        requestBuilder.url(url)
        requestBuilder.method = params.method
        // HeaderMapApplier clears the builder's headers before appending, so contentType must be
        // set after this call or it would be wiped.
        requestBuilder.headers(HeaderMapApplier(combinedHeaders))
        // Form encoding is chosen whenever queryParams has entries, even if an explicit body is
        // sent below.
        if (params.queryParams.isNotEmpty()) {
            requestBuilder.contentType(ContentType.Application.FormUrlEncoded)
        } else {
            requestBuilder.contentType(ContentType.Application.Json)
        }
        // These entries go into the URL query string, separately from queryParams.
        for ((key, value) in params.parameters) {
            requestBuilder.parameter(key, value)
        }
        // An explicit body wins; otherwise non-empty parameters are sent as a form.
        if (params.body != null) {
            requestBuilder.setBody(params.body)
        } else if (params.queryParams.isNotEmpty()) {
            requestBuilder.setBody(
                FormDataContent(
                    Parameters.build {
                        for (pair in params.queryParams) {
                            // Pairs with a null value are skipped, so the form carries only keys
                            // that have a value.
                            if (pair.second != null) {
                                append(pair.first, pair.second!!)
                            }
                        }
                    }
                )
            )
        }

        return HttpStatement(requestBuilder, client.httpClient).execute()
    }
}
