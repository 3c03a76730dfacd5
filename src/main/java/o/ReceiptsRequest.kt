/*
 * Sends one HTTP request for a page of receipts and returns its response headers together with the
 * decoded body. The request params choose the auth scope, URL, method, query, headers and body,
 * while config supplies the base URL, API key, stored token and User-Agent details. Any failure
 * while building or sending the request is passed through mapError and rethrown as an API
 * exception.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.ReceiptsPaginatedDTO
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
import io.ktor.http.Parameters
import io.ktor.http.contentType

suspend inline fun ApiClient.receipts(params: RequestParams): ApiResponse<ReceiptsPaginatedDTO> {
    val response: HttpResponse =
        try {
            val apiKey = this.config.credentials.apiKey
            // USER and USER_OR_APP fetch a token from remoteService for this path, APP reuses the
            // stored access token, and NONE leaves Authorization unset.
            val bearerToken =
                when (params.granularity) {
                    AuthScope.USER -> this.config.remoteService.fetchToken(RemoteService.TokenRequest(TokenScope.USER, params.path))
                    AuthScope.USER_OR_APP -> this.config.remoteService.fetchToken(RemoteService.TokenRequest(TokenScope.USER_OR_APP, params.path))
                    AuthScope.APP -> this.config.credentials.accessToken
                    AuthScope.NONE -> null
                }
            // The base URL is left out when the request already carries a full URL
            val requestUrl = (this.config.baseUrl.takeUnless { params.skipBaseUrl } ?: "") + params.path
            // For appName "Shop", appVersion "2.1", deviceModel "Pixel" and osVersion "14",
            // User-Agent becomes "Shop/2.1 (Pixel; Android 14)".
            val requestHeaders =
                filterNotNullValues(
                    mapOf(
                        HttpHeaders.Authorization to bearerToken?.let { "Bearer $it" },
                        HttpHeaders.UserAgent to "${this.config.appName}/${this.config.appVersion} (${this.config.deviceModel}; Android ${this.config.osVersion})",
                        "X-Api-Key" to apiKey,
                    ),
                ).plus(params.headers)
            this.httpClient.request {
                url(requestUrl)
                method = params.httpMethod
                // Replaces any default headers with the computed set
                headers {
                    clear()
                    for ((key, value) in requestHeaders) {
                        append(key, value)
                    }
                }
                // Form-urlencoded is used only when there is no body and at least one form pair;
                // every other case, including a request with no body at all, is marked JSON.
                if (params.body == null && params.formParam.isNotEmpty()) {
                    contentType(ContentType.Application.FormUrlEncoded)
                } else {
                    contentType(ContentType.Application.Json)
                }
                for (pair in params.queryParams) {
                    parameter(pair.first, pair.second)
                }
                // An explicit body wins: formParam is then not sent as a body.
                if (params.body == null) {
                    if (params.formParam.isNotEmpty()) {
                        setBody(
                            FormDataContent(
                                Parameters.build {
                                    for (pair in params.formParam) {
                                        // Form pairs with a null value are skipped, so the form
                                        // carries only fields that have a value.
                                        if (pair.second != null) {
                                            append(pair.first, pair.second!!)
                                        }
                                    }
                                },
                            ),
                        )
                    }
                } else {
                    setBody(params.body)
                }
            }
        } catch (error: Throwable) {
            throw this.mapError(error).toApiException(params.forceAuth)
        }
    // Body decoding runs after the try block, so decoding failures are not passed through
    // mapError.
    return ApiResponse(response.headers, response.body<ReceiptsPaginatedDTO>())
}
