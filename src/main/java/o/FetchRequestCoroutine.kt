/*
 * Builds and sends one HTTP call from a RequestParams value. It resolves an API key and an
 * optional bearer token, then assembles the URL and headers. Parameters are sent in the URL query,
 * in a form body or as a given body, and errors from any of these steps take the same error path.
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

/**
 * Sends the request described by [params] and returns the response headers; the response
 * body is read as [Unit] and not decoded. A failure is passed through
 * [ApiClient.handleError] and rethrown as the exception built by [ApiClient.wrapError].
 */
internal suspend fun ApiClient.fetchRequest(params: RequestParams): ApiResponse<Unit> {
  val response: HttpResponse = runCatching {
    val apiKey = activityRecognition.credentials().apiKey()
    // NONE sends no token, APP uses the stored access token, and USER_OR_APP or USER fetch one
    // from the remote service scoped to this path.
    val token = when (params.granularity()) {
      Granularity.NONE -> null
      Granularity.APP -> activityRecognition.credentials().accessToken()
      Granularity.USER_OR_APP ->
        activityRecognition.remoteService().fetchToken(RemoteService.TokenRequest(TokenScope.USER_OR_APP, params.path()))
      Granularity.USER ->
        activityRecognition.remoteService().fetchToken(RemoteService.TokenRequest(TokenScope.USER, params.path()))
    }

    // With skipBaseUrl set, the URL is the path alone.
    val baseUrl = activityRecognition.baseUrl().let { if (params.skipBaseUrl()) null else it }
    val url = (baseUrl ?: "") + params.path()

    // A null Authorization entry is dropped when there is no token, and since params.headers() is
    // added last, a caller header with the same name replaces the default one.
    val combinedHeaders = mapOf(
      HttpHeaders.Authorization to (if (token != null) "Bearer $token" else null),
      HttpHeaders.UserAgent to
        activityRecognition.appName() + "/" + activityRecognition.appVersion() +
        " (" + activityRecognition.deviceModel + "; Android " + activityRecognition.osVersion() + ")",
      "X-Api-Key" to apiKey
    ).filterNotNullValues() + params.headers()

    with(httpClient) {
      request {
        url(url)
        method = params.method()
        headers {
          // Clearing first means only combinedHeaders are sent.
          clear()
          combinedHeaders.forEach { (key, value) ->
            append(key, value)
          }
        }
        contentType(
          if (params.getQueryParams().isEmpty()) ContentType.Application.Json
          else ContentType.Application.FormUrlEncoded
        )
        // These go into the URL query string, unlike getQueryParams, which feed the form body
        // below.
        params.getParameters().forEach { parameter(it.first, it.second) }
        when (val body = params.body()) {
          // An explicit body wins; otherwise a form body is built only from non-null query values.
          null -> if (params.getQueryParams().isNotEmpty()) {
            setBody(
              FormDataContent(Parameters.build {
                params.getQueryParams().forEach { (key, value) ->
                  if (value != null) append(key, value)
                }
              })
            )
          }
          else -> setBody(body)
        }
      }
    }
  }.getOrElse { error ->
    throw wrapError(handleError(error), params.forceAuth)
  }

  // The body is read as Unit, so only the headers carry data.
  return ApiResponse(response.headers, response.body())
}
