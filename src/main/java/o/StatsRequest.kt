/*
 * Sends one HTTP request described by RequestParams through the client's Ktor HttpClient and
 * decodes the response body as StoreDTO. execute reads the session API key, picks a bearer token
 * by granularity, then builds and sends the request. The URL, headers and body all come from
 * params. Failures while fetching the token or sending are passed through the client's error
 * handling and rethrown.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.StoreDTO
import io.ktor.client.call.body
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

class StatsRequest(
  private val client: ApiClient,
  private val params: RequestParams,
) {
  suspend fun execute(): ApiResponse<StoreDTO> {
    val response = runCatching {
      val shostname = client.activityRecognition.session.apiKey
      val token = fetchToken()
      sendRequest(client.activityRecognition.baseUrl, token, shostname)
    }.getOrElse { e ->
      throw client.toApiException(client.handleError(e), params.retryOnError)
    }
    return ApiResponse(response.headers, response.body<StoreDTO>())
  }

  /**
   * USER and USER_OR_APP ask the remote service for a token scoped to params.path. APP reuses the
   * session access token, and NONE sends no Authorization header.
   */
  private suspend fun fetchToken(): String? = when (params.granularity) {
    Granularity.USER -> {
      client.activityRecognition.remoteService.requestToken(
        RemoteService.TokenRequest(
          TokenScope.USER,
          params.path,
        ),
      )
    }

    Granularity.USER_OR_APP -> {
      client.activityRecognition.remoteService.requestToken(
        RemoteService.TokenRequest(
          TokenScope.USER_OR_APP,
          params.path,
        ),
      )
    }

    Granularity.APP -> client.activityRecognition.session.accessToken

    Granularity.NONE -> null
  }

  @Suppress("NOTHING_TO_INLINE")
  private suspend inline fun sendRequest(baseUrl: String?, token: String?, shostname: String): HttpResponse {
    // The base URL is left out when the request carries its own full path.
    val requestUrl = (if (params.skipBaseUrl) null else baseUrl).orEmpty() + params.path
    // Authorization is dropped when the token is null. Map plus lets an extraHeaders entry with
    // the same name replace a built one.
    val headerMap = mapOf(
      HttpHeaders.Authorization to token?.let { "Bearer $it" },
      HttpHeaders.UserAgent to "${client.activityRecognition.appName}/${client.activityRecognition.appVersion} (${client.activityRecognition.deviceModel}; Android ${client.activityRecognition.osVersion})",
      "X-Api-Key" to shostname,
    ).filterNotNullValues()
      .plus(
        params.extraHeaders,
      )
    val httpClient = client.httpClient
    val builder = HttpRequestBuilder().apply {
      url(requestUrl)
      method = params.method
      headers {
        headerMap.forEach { (name, value) ->
          append(name, value)
        }
      }
      // Form encoding is declared whenever queryParams is non-empty, even if an explicit body is
      // set.
      contentType(
        if (params.queryParams.isNotEmpty()) {
          ContentType.Application.FormUrlEncoded
        } else {
          ContentType.Application.Json
        },
      )
      params.parameters.forEach { (name, value) ->
        parameter(name, value)
      }
      // An explicit body wins over queryParams, and null queryParams values are skipped.
      if (params.body != null) {
        setBody(params.body)
      } else if (params.queryParams.isNotEmpty()) {
        setBody(
          FormDataContent(
            Parameters.build {
              params.queryParams.forEach { (name, value) ->
                value?.let { append(name, it) }
              }
            },
          ),
        )
      }
    }
    return HttpStatement(builder, httpClient).execute()
  }
}
