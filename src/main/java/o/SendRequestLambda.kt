/*
 * Sends one HTTP request described by RequestParams through the client's Ktor HttpClient and
 * returns the response headers with a Unit body as an ApiResponse. invoke calls sendRequest, which
 * picks a bearer token by granularity, joins the base URL and path, merges default headers with
 * the request's own, and chooses form or JSON encoding. Any throwable while sending becomes the
 * client's exception, carrying the request's error context.
 */
package o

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

internal class SendRequestLambda(
  private val client: ApiClient,
  private val params: RequestParams
) {

  suspend operator fun invoke(): ApiResponse<Unit> {
    val response = try {
      sendRequest()
    } catch (cause: Throwable) {
      // The failure goes through handleFailure first, then is wrapped with errorContext; errors
      // from reading the body below are not caught here.
      throw client.toApiException(client.handleFailure(cause), params.errorContext())
    }

    val headers = response.headers
    val body = response.body<Unit>()

    return ApiResponse(headers, body)
  }

  private suspend fun sendRequest(): HttpResponse {
    val module = client.config
    val appKey = module.credentials().apiKey()

    val access = params.granularity()
    // NONE sends no Authorization header; USER and USER_OR_APP ask the token provider with the
    // request path; APP uses the stored access token.
    val token = when (access) {
      Granularity.NONE -> null
      Granularity.USER -> module.tokenProvider().fetchToken(RemoteService.TokenRequest(TokenScope.USER, params.path()))
      Granularity.USER_OR_APP -> module.tokenProvider().fetchToken(RemoteService.TokenRequest(TokenScope.USER_OR_APP, params.path()))
      Granularity.APP -> module.credentials().accessToken()
    }

    // Absolute paths are used as they are, without the base URL.
    val baseUrl = module.baseUrl()
    val nickname = if (params.isAbsoluteUrl()) {
      null
    } else {
      baseUrl
    }
    // For a relative path "/items" the URL is baseUrl + "/items"; for an absolute path it is the
    // path alone.
    val url = (nickname ?: "") + params.path()

    // Null values, such as a missing token, are dropped; request headers added with + replace
    // defaults with the same key.
    val headersList = mapOf(
      HttpHeaders.Authorization to token?.let { "Bearer $it" },
      HttpHeaders.UserAgent to "${module.appName()}/${module.appVersion()} (${module.deviceModel()}; Android ${module.osVersion()})",
      "X-Api-Key" to appKey
    ).filterNotNullValues() + params.headers()

    return client.httpClient.request {
      url(url)
      method = params.method()
      headers {
        headersList.forEach { (key, value) ->
          value?.run {
            append(key, this)
          }
        }
      }

      // Non-empty read() entries select form encoding even when body() is set.
      if (params.read().isNotEmpty()) {
        contentType(ContentType.Application.FormUrlEncoded)
      } else {
        contentType(ContentType.Application.Json)
      }

      params.parameters().forEach { (name, value) ->
        parameter(name, value)
      }

      val body = params.body()
      if (body == null) {
        if (params.read().isNotEmpty()) {
          val formParameters = Parameters.build {
            for (pair in params.read()) {
              // Form pairs with null values are left out.
              if (pair.second != null) {
                append(pair.first, pair.second!!)
              }
            }
          }
          setBody(FormDataContent(formParameters))
        }
      } else {
        setBody(body)
      }
    }
  }
}
