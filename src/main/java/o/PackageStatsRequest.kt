/*
 * Sends one HTTP request through the client's Ktor httpClient and returns the response headers
 * with the body decoded as a PaymentMethodDTO. It picks a bearer token by granularity, builds the
 * URL and default headers, then sends an explicit body, form-encoded queryParams or no body. Any
 * failure goes through handleError and is rethrown.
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

internal suspend fun ApiClient.requestPackageStats(params: RequestParams): ApiResponse<PaymentMethodDTO> {
  val response = try {
    val apiKey = this.activityRecognition.settings.apiKey

    // Picks the bearer token that matches the request's granularity
    val authToken: String? = when (params.granularity) {
      Granularity.USER -> this.activityRecognition.remoteService.fetchToken(
        RemoteService.TokenRequest(TokenScope.USER, params.path),
      )
      Granularity.USER_OR_APP -> this.activityRecognition.remoteService.fetchToken(
        RemoteService.TokenRequest(TokenScope.USER_OR_APP, params.path),
      )
      // APP granularity uses the stored refreshToken as the bearer value, without a fetch.
      Granularity.APP -> this.activityRecognition.settings.refreshToken
      // With a null token the Authorization entry is null.
      Granularity.NONE -> null
    }
    // When params.path is an absolute URL, no base URL is prefixed and params.path is used as given.
    val baseUrl = if (params.isAbsoluteUrl) null else this.activityRecognition.baseUrl
    // A null baseUrl becomes an empty prefix; with base "b/" and path "p" the URL is "b/p".
    val path = "${baseUrl.orEmpty()}${params.path}"
    val userAgent = this.activityRecognition.appName + "/" +
      this.activityRecognition.appVersion + " (" +
      this.activityRecognition.deviceModel + "; Android " +
      this.activityRecognition.osVersion + ")"

    // params.headers are added after the defaults, so a caller header with the same key replaces
    // the default value.
    val headers = filterNotNullValues(
      mapOf(
        HttpHeaders.Authorization to authToken?.let { "Bearer $it" },
        HttpHeaders.UserAgent to userAgent,
        "X-Api-Key" to apiKey
      )
    ) + params.headers

    this
      .httpClient
      .request(path) {
        method = params.httpMethod

        headers(HeaderAppendLambda(headers))

        // Form encoding is chosen when queryParams is non-empty and no explicit body is set.
        if (params.body == null && params.queryParams.isNotEmpty()) {
          contentType(ContentType.Application.FormUrlEncoded)
        } else {
          contentType(ContentType.Application.Json)
        }

        params.parameters.forEach { parameter(it.first, it.second) }

        // An explicit body always wins over queryParams, and null query values are left out of the
        // form.
        if (params.body != null) {
          setBody(params.body)
        } else if (params.queryParams.isNotEmpty()) {
          val formParameters = Parameters.build {
            params.queryParams.forEach { (key, value) ->
              value?.let { this.append(key, it) }
            }
          }
          setBody(FormDataContent(formParameters))
        }
      }
  } catch (error: Throwable) {
    // params.isRetryable() is passed into the converted exception.
    val exception = handleError(error).toStarbucksException(params.isRetryable())
    throw exception
  }

  // body() decodes to PaymentMethodDTO, inferred from the return type.
  return ApiResponse(
    headers = response.headers,
    body = response.body()
  )
}
