/*
 * Fetches a paginated nearby-stores result over HTTP with Ktor and returns the response headers
 * and decoded body together as an ApiResponse. fetch calls sendRequest, which builds the URL,
 * bearer token, default headers, query parameters and body from RequestParams, then runs the
 * request. Any failure is passed through the client's error handling and rethrown as an API
 * exception that carries the params' silent flag.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.PaginatedNearbyStoresDTO
import io.ktor.client.call.body
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.ParametersBuilder
import io.ktor.http.content.OutgoingContent
import io.ktor.http.contentType

internal class StoresFetcher(
  private val apiClient: ApiClient,
  private val params: RequestParams,
) {
  suspend fun fetch(): ApiResponse<PaginatedNearbyStoresDTO> {
    val apiResponse = try {
      val response = sendRequest()
      ApiResponse(response.headers, response.call.body<PaginatedNearbyStoresDTO>())
    } catch (e: Throwable) {
      val handled = apiClient.handleError(e)
      // Failures from both sending and decoding the body reach this point, so fetch either returns
      // a decoded result or throws, never a partial value.
      throw apiClient.toApiException(handled, params.isSilent())
    }

    return apiResponse
  }

  private suspend fun sendRequest(): HttpResponse {
    val apiKey = apiClient.activityRecognition.credentials().apiKey()
    // The bearer token depends on the authorization granularity of the request
    val token = when (params.granularity()) {
      Granularity.USER -> apiClient.activityRecognition.tokenProvider()
        .getToken(TokenProvider.Request(TokenScope.USER, params.path()))
      Granularity.USER_OR_APP -> apiClient.activityRecognition.tokenProvider()
        .getToken(TokenProvider.Request(TokenScope.USER_OR_APP, params.path()))
      Granularity.APP -> apiClient.activityRecognition.credentials().appToken()
      Granularity.NONE -> null
    }
    val rawBaseUrl = apiClient.activityRecognition.baseUrl()
    val skipBase = params.skipBaseUrl()
    val baseUrl = if (skipBase) null else rawBaseUrl
    // With skipBaseUrl true the URL is only the path. Otherwise the base URL and path are
    // concatenated with no separator added.
    val fullUrl = (baseUrl ?: "") + params.path()
    // Headers given by the params override the default ones
    val combinedHeaders = filterNotNullValues(mapOf(
      HttpHeaders.Authorization to if (token != null) "Bearer $token" else null,
      HttpHeaders.UserAgent to
              "${apiClient.activityRecognition.appName()}/${apiClient.activityRecognition.appVersion()} (${apiClient.activityRecognition.deviceName}; Android ${apiClient.activityRecognition.osVersion()})",
      "X-Api-Key" to apiKey
    )) + params.extraHeaders()
    val response = apiClient.httpClient.prepareRequest(fullUrl) {
      method = params.method()
      headers(HeadersCopyAction(combinedHeaders))
      // Form encoding is chosen whenever formFields is non-empty, even when an explicit body is
      // also set.
      if (params.formFields().isEmpty()) contentType(ContentType.Application.Json)
      else contentType(ContentType.Application.FormUrlEncoded)
      for ((name, value) in params.parameters()) {
        parameter(name, value)
      }
      val raw = params.body()
      val body = raw
      if (body == null) {
        if (params.formFields().isNotEmpty()) {
          val parameters = ParametersBuilder()
          for ((name, value) in params.formFields()) {
            // Form fields with null values are left out of the encoded form.
            if (value != null) {
              parameters.append(name, value)
            }
          }
          val formDataContent = FormDataContent(parameters.build())
          setBody(formDataContent)
        }
      } else {
        if (body is OutgoingContent) {
          setBody(body)
        } else {
          setBody(body)
        }
      }
    }.execute()
    return response
  }
}
