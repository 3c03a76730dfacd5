/*
 * Sends one HTTP request through the shared Ktor client and returns the decoded RewardStatusDTO
 * together with the response headers. fetchRewardStatus runs sendRequest, which picks a bearer
 * token by the request's granularity, builds the URL and headers, and fills in the body. Failures
 * while sending are converted through the client's error handling into its API exception.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.RewardStatusDTO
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

internal class FetchRewardStatus(
  private val apiClient: ApiClient,
  private val params: RequestParams,
) {

  suspend fun fetchRewardStatus(): ApiResponse<RewardStatusDTO> {
    val response = try {
      sendRequest()
    } catch (e: Throwable) {
      // Any Throwable raised while sending is passed through handleError and rethrown, with
      // authRequired passed along.
      throw apiClient.toApiException(apiClient.handleError(e), params.authRequired)
    }

    // Body decoding happens outside the try block, so a decoding failure is not converted by
    // handleError.
    return ApiResponse<RewardStatusDTO>(
      response.headers,
      response.body<RewardStatusDTO>()
    )
  }

  /**
   * The token request carries the scope and this request's path.
   */
  private suspend fun fetchToken(tokenScope: TokenScope) = apiClient.activityRecognition.remoteService.fetchToken(
    TokenProvider.RemoteCallData(
      tokenScope,
      params.path,
    ),
  )

  private suspend fun sendRequest(): HttpResponse {
    val apiKey: String = apiClient.activityRecognition.credentials.getApiKey()

    // The bearer token depends on the granularity the endpoint requires
    val accessToken: String? = params.granularity.let { granularity ->
      when (granularity) {
        Granularity.USER -> fetchToken(TokenScope.USER)
        Granularity.USER_OR_APP -> fetchToken(TokenScope.USER_OR_APP)
        Granularity.APP -> apiClient.activityRecognition.credentials.getAppToken()
        Granularity.NONE -> null
      }
    }

    // If skipBaseUrl is set, or baseUrl is null, the URL is just the path. Otherwise the path is
    // appended to baseUrl.
    val url = ((if (params.skipBaseUrl) null else apiClient.activityRecognition.baseUrl) ?: "") +
      params.path

    val authorization: String? = accessToken?.let { "Bearer $it" }

    // Null values, such as a missing token, are dropped. params.headers is added last, so its
    // entries replace defaults with the same key.
    val headers: Map<String, String?> =
      filterNotNullValues(
        mapOf(
          HttpHeaders.Authorization to authorization,
          HttpHeaders.UserAgent to "${apiClient.activityRecognition.appName}/${apiClient.activityRecognition.appVersion} (${apiClient.activityRecognition.deviceModel}; Android ${apiClient.activityRecognition.osVersion})",
          "X-Api-Key" to apiKey,
        )
      ) +
        params.headers

    return apiClient.httpClient.request {
      url(url)
      method = params.httpMethod
      headers {
        headers.forEach { (key, value) ->
          if (value != null) append(key, value)
        }
      }
      // The content type is form-urlencoded whenever queryParams is non-empty, even when an
      // explicit body is sent below.
      contentType(
        if (params.queryParams.isEmpty()) ContentType.Application.Json
        else ContentType.Application.FormUrlEncoded
      )
      // These go into the URL query string, while queryParams go into the form body.
      params.parameters.forEach { parameter(it.first, it.second) }
      when {
        // An explicit body takes precedence. queryParams are sent only when there is no body, and
        // null values are skipped.
        params.body != null -> {
          setBody(params.body!!)
        }
        params.queryParams.isNotEmpty() -> {
          setBody(
            FormDataContent(
              Parameters.build {
                params.queryParams.forEach {
                  if (it.second != null) append(it.first, it.second!!)
                }
              }
            )
          )
        }
      }
    }
  }
}
