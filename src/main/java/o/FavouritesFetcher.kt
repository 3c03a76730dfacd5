/*
 * Sends one HTTP request described by RequestParams and decodes the reply as a favourite-products
 * container, returning it with the response headers. The code first chooses a bearer token
 * according to the request's granularity. It then builds the URL, headers, query and body and
 * executes the request. Any throwable up to execution is converted into an API exception through
 * apiClient. Decoding happens after that try block, so its failures are not passed through that
 * mapping.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.FavouriteProductsContainerDTO
import io.ktor.client.call.body
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.ParametersBuilder
import io.ktor.http.contentType

internal class FavouritesFetcher(
    private val apiClient: ApiClient,
    private val params: RequestParams
) {

    suspend fun fetch(): ApiResponse<FavouriteProductsContainerDTO> {

        val response = try {

            val apiKey = apiClient.activityRecognition.credentials().apiKey()

            // USER and USER_OR_APP ask the remote service for a new token scoped to the request
            // path, APP reuses the stored access token, and any other granularity leaves the token
            // null.
            val token = when (params.granularity()) {
                Granularity.USER -> {
                    apiClient.activityRecognition.remoteService()
                        .requestToken(RemoteService.TokenRequest(TokenScope.USER, params.path()))
                }

                Granularity.USER_OR_APP -> {
                    apiClient.activityRecognition.remoteService()
                        .requestToken(RemoteService.TokenRequest(TokenScope.USER_OR_APP, params.path()))
                }

                Granularity.APP -> apiClient.activityRecognition.credentials().accessToken()
                else -> null
            }

            val baseUrl = apiClient.activityRecognition.baseUrl()
            val isDelivery = params.isAbsoluteUrl()
            // For an absolute URL the path alone is the URL; otherwise a base "B" and a path "/x"
            // give "B/x", and a null base leaves just "/x".
            val url = (if (isDelivery) "" else baseUrl.orEmpty()) + params.path()

            // Headers without a value (e.g. no token) are left out
            val headers = buildMap {
                put(HttpHeaders.Authorization, token?.let { "Bearer $it" })
                put(
                    HttpHeaders.UserAgent,
                    "${apiClient.activityRecognition.appName()}/${apiClient.activityRecognition.appVersion()} (${apiClient.activityRecognition.deviceModel()}; Android ${apiClient.activityRecognition.osVersion()})"
                )
                // The extra headers are added with map plus, so any key they share with these
                // three replaces the built value.
                put("X-Api-Key", apiKey)
            }.filterNotNullValues() + params.extraHeaders()

            val httpStatement = apiClient.httpClient().prepareRequest {
                url(url)
                method = params.httpMethod()
                headers(HeadersAppender(headers))

                // The content type depends only on bodyFields, so a request with body() set and no
                // fields is still marked JSON.
                if (params.bodyFields().isEmpty()) {
                    contentType(ContentType.Application.Json)
                } else {
                    contentType(ContentType.Application.FormUrlEncoded)
                }

                // Query parameters
                params.parameters().forEach { (key, value) ->
                    parameter(key, value)
                }

                // Body
                params.body()?.let {
                    // An explicit body wins, and bodyFields are used only when body() is null.
                    setBody(it)
                } ?: run {
                    if (params.bodyFields().isNotEmpty()) {
                        val formParameters = ParametersBuilder().apply {
                            params.bodyFields().forEach { (key, value) ->
                                value?.let {
                                    append(key, value.toString())
                                }
                            }
                        }.build()
                        val formDataContent = FormDataContent(formParameters)
                        setBody(formDataContent)
                    }
                }
            }

            httpStatement.execute()
        } catch (error: Throwable) {
            throw apiClient.toApiException(apiClient.mapError(error), params.authRequired())
        }

        val headers = response.headers
        // The status code is not checked here before the body is decoded into the DTO.
        val dto: FavouriteProductsContainerDTO = response.call.body()
        return ApiResponse(headers = headers, body = dto)
    }
}
