/*
 * Builds one HTTP request from RequestParams, sends it with the ApiClient's Ktor client and
 * returns the response headers in an ApiResponse<Unit>. It first picks an auth token by
 * granularity, then composes the URL and merges the default headers with the extra ones. Next it
 * sets the content type, query parameters and body. Any throwable raised while building or
 * executing the request goes through handleFailure and toApiException and is rethrown.
 */
package o

import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.Parameters
import io.ktor.http.contentType
import io.ktor.http.content.OutgoingContent
import io.ktor.util.reflect.typeInfo

internal suspend fun ApiClient.sendRequest(
    params: RequestParams,
): ApiResponse<Unit> {
    val response = try {
        val apiKey = activityRecognition.getConfig().getApiKey()

        // USER and USER_OR_APP fetch a token scoped to the request path from the token provider,
        // APP uses the configured access token, and NONE sends no Authorization header.
        val token: String? = when (params.getGranularity()) {
            Granularity.USER ->
                activityRecognition.getTokenProvider()
                    .fetchToken(RemoteService.TokenRequest(TokenScope.USER, params.getPath()))
            Granularity.USER_OR_APP ->
                activityRecognition.getTokenProvider()
                    .fetchToken(RemoteService.TokenRequest(TokenScope.USER_OR_APP, params.getPath()))
            Granularity.APP ->
                activityRecognition.getConfig().getAccessToken()
            Granularity.NONE -> null
        }
        // Absolute URLs are used as given; other paths get the base URL in front.
        val baseUrl = activityRecognition.getBaseUrl().takeIf { !params.isAbsoluteUrl() }
        val requestUrl = "${baseUrl.orEmpty()}${params.getPath()}"
        // Extra headers are added with map plus, so an extra header with the same name as a
        // default replaces its value.
        val requestHeaders = mapOf(
            HttpHeaders.Authorization to token?.let { "Bearer $token" },
            HttpHeaders.UserAgent to "${activityRecognition.getName()}/${activityRecognition.getVersion()} " +
                "(${activityRecognition.getDeviceModel()}; Android ${activityRecognition.getOsLevel()})",
            "X-Api-Key" to apiKey,
        ).stripNulls() + params.getExtraHeaders()

        val httpClient = getHttpClient()
        val statement = httpClient.prepareRequest {
            url(requestUrl)
            method = params.httpMethod
            headers {
                requestHeaders.forEach { (name, value) ->
                    append(name, value)
                }
            }

            // Form-urlencoded is chosen exactly when query params exist, which matches the form
            // body built below from those params.
            if (params.getQueryParams().isEmpty()) {
                contentType(ContentType.Application.Json)
            } else {
                contentType(ContentType.Application.FormUrlEncoded)
            }

            // These parameters go into the URL query string, not the body.
            for ((key, value) in params.getParameters()) {
                parameter(key, value)
            }

            // A non-null body is sent as given. With no body, non-empty query params become a form
            // body that skips null values, and with neither, no body is set.
            when (val body = params.getBody()) {
                is OutgoingContent -> setBody(body)
                null -> if (params.getQueryParams().isNotEmpty()) setBody(
                    body = FormDataContent(
                        Parameters
                            .build {
                                params.getQueryParams().forEach { (key, value) ->
                                    value?.let {
                                        append(
                                            name = key,
                                            value = value,
                                        )
                                    }
                                }
                            },
                    ),
                )

                else -> setBody(body)
            }
        }
        statement.execute()
    } catch (throwable: Throwable) {
        // The try covers token fetching as well as execution, so a token failure also ends up as
        // the rethrown API exception.
        val error = throwable.handleFailure()
        throw error.toApiException(params.shouldWrap())
    }

    val responseHeaders: Headers = response.headers
    val responseBody = response.call.bodyNullable(typeInfo<Unit>()) as Unit
    return ApiResponse(responseHeaders, responseBody)
}
