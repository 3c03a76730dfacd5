/*
 * Sends one authenticated HTTP request described by RequestParams and decodes the reply as a list
 * of PaymentMethodDTO. The authMode picks the token, default headers are merged with
 * params.headers, and the body is params.body, form-encoded formParameters, or nothing. Anything
 * thrown while building or sending goes through handleError and toApiException and is rethrown.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.PaymentMethodDTO
import io.ktor.client.call.body
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.Parameters
import io.ktor.http.contentType

internal suspend fun ApiClient.fetchPaymentMethods(params: RequestParams): ApiResponse<List<PaymentMethodDTO>> {
    val response = try {
        val apiKey = activityRecognition.credentials().apiKey()
        // USER and USER_OR_APP ask the token provider with the request path, APP uses the stored
        // access token, and NONE leaves the token null.
        val token = when (params.authMode) {
            AuthMode.USER -> activityRecognition.tokenProvider().getToken(TokenProvider.Request(TokenScope.USER, params.path))
            AuthMode.USER_OR_APP -> activityRecognition.tokenProvider().getToken(TokenProvider.Request(TokenScope.USER_OR_APP, params.path))
            AuthMode.APP -> activityRecognition.credentials().accessToken()
            AuthMode.NONE -> null
        }
        // Absolute paths are requested as they are, without the base URL
        val url = activityRecognition.baseUrl().takeUnless { params.isAbsoluteUrl }.orEmpty().plus(params.path)

        val requestHeaders = mutableMapOf<String, String?>().apply {
            // A null token leaves no Authorization header, because the null-value filter drops it;
            // params.headers are added afterwards, so they replace any default with the same name.
            put(HttpHeaders.Authorization, token?.let { "Bearer $it" })
            put(HttpHeaders.UserAgent, "${activityRecognition.appName()}/${activityRecognition.appVersion()} (${activityRecognition.deviceModel()}; Android ${activityRecognition.osVersion()})")
            put("X-Api-Key", apiKey)
        }.filterValues { it != null }.plus(params.headers)

        client.request(url) {
            method = params.httpMethod
            headers { requestHeaders.forEach { (key, value) -> value?.let { append(key, it) } } }

            // JSON whenever there is no form body, also when content is set.
            contentType(if (params.body != null || params.formParameters.isEmpty()) ContentType.Application.Json else ContentType.Application.FormUrlEncoded)

            // Each pair is appended as a query parameter, so a repeated name is sent more than
            // once.
            params.parameters.forEach { parameter(it.first, it.second) }

            val content = params.body
            // A body takes precedence, so formParameters are ignored whenever params.body is set.
            if (content != null) {
                setBody(content)
            } else if (params.formParameters.isNotEmpty()) {
                val parameters = Parameters.build {
                    // Form entries with a null value are skipped, so ("a","1") and ("b",null) send
                    // only a=1.
                    params.formParameters.forEach { entry -> entry.second?.let { append(entry.first, it) } }
                }
                setBody(FormDataContent(parameters))
            }
        }
    } catch (t: Throwable) {
        throw toApiException(handleError(t), params.logErrors)
    }

    // Decoding runs after the try block, so its errors are not passed through toApiException.
    return ApiResponse(response.headers, response.body())
}
