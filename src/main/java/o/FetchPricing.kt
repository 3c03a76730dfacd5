/*
 * Sends one HTTP request described by RequestParams through httpClient and returns the response
 * headers with the body decoded as PricingDTO. The params' granularity picks the bearer token,
 * which is sent with a user agent, the API key and the params' extra headers. Query fields become
 * form-encoded body fields unless an explicit body is given. Failures before the response arrives
 * go through handleError and wrapError.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.PricingDTO
import io.ktor.client.call.body
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.ParametersBuilder
import io.ktor.http.contentType

suspend fun ApiClient.fetchPricing(params: RequestParams): ApiResponse<PricingDTO> {
    // Failures while getting the token or sending the request go through the service's error handling
    val response = try {
        val opts = activityRecognition
        val apiKey = opts.credentials().apiKey()
        val scope = params.granularity()

        // USER and USER_OR_APP fetch a token scoped to the request path, APP reuses the stored
        // access token, and NONE yields null so the Authorization entry is dropped by
        // filterNotNullValues.
        val authToken = when (scope) {
            Granularity.USER -> opts.remoteService().fetchToken(
                RemoteService.TokenRequest(TokenScope.USER, params.path())
            )
            Granularity.USER_OR_APP -> opts.remoteService().fetchToken(
                RemoteService.TokenRequest(TokenScope.USER_OR_APP, params.path())
            )
            Granularity.APP -> opts.credentials().accessToken()
            Granularity.NONE -> null
        }
        // With skipBaseUrl set, the path alone becomes the whole URL.
        val tmpBaseUrl =
            opts.baseUrl.takeIf { !params.skipBaseUrl() }

        // url
        val requestUrl = "${tmpBaseUrl ?: ""}${params.path()}"
        val requestHeaders = filterNotNullValues(
            mapOf(
                HttpHeaders.Authorization to authToken?.let { "Bearer $authToken" },
                HttpHeaders.UserAgent to "${opts.appName()}/${opts.appVersion()} " + "(${opts.deviceModel()}; Android ${opts.osVersion()})",
                "X-Api-Key" to apiKey,
            )
        ) + params.extraHeaders()

        httpClient.request {
            url(requestUrl)
            method = params.method
            headers {
                requestHeaders.forEach { (name, value) -> append(name, value) }
            }
            // The content type depends only on queryParams: JSON when it is empty, form-urlencoded
            // otherwise, even if an explicit body is also set.
            if (params.queryParams().isEmpty()) {
                contentType(ContentType.Application.Json)
            } else {
                contentType(ContentType.Application.FormUrlEncoded)
            }
            // Add query parameters that were supplied
            for (it: Pair<String, Any?> in params.parameters()) {
                parameter(it.first, it.second)
            }

            // An explicit body wins. With no body and no query fields nothing is set. Otherwise
            // the query fields are sent as a form.
            var doneSetBody = false
            params.body()?.also {
                setBody(it)
                doneSetBody = true
            }
            if (!doneSetBody) {
                if (params.queryParams().isEmpty()) {
                    doneSetBody = true
                }
            }
            if (!doneSetBody) {
                val formParameters = ParametersBuilder().also {
                    for (pair in params.queryParams()) {
                        // Fields whose value is null are skipped by the continue.
                        it.append(pair.first, pair.second ?: continue)
                    }
                }.build()
                setBody(FormDataContent(formParameters))
            }
        }
    } catch (t: Throwable) {
        throw wrapError(handleError(t), params.errorContext())
    }
    // Decoding runs outside the try, so a body that fails to decode as PricingDTO is not passed
    // through wrapError.
    return ApiResponse(response.headers, response.call.body<PricingDTO>())
}
