/*
 * Sends an authenticated HTTP request for onboarding metadata and decodes the response body into
 * OnboardingMetadataDTO. It chooses a bearer token by the request's granularity, builds the URL
 * and standard headers, then sends either an explicit body, a form body or no body. Failures while
 * sending pass through handleError and are rethrown.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.OnboardingMetadataDTO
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
import io.ktor.http.ParametersBuilder
import io.ktor.http.contentType

internal suspend fun ApiClient.fetchOnboardingMetadata(params: RequestParams): ApiResponse<OnboardingMetadataDTO> {
    val response: HttpResponse = runCatching {
        val apiKey = activityRecognition.authConfig.apiKey

        // USER and USER_OR_APP fetch a token remotely for the request path, APP uses the stored
        // access token, and NONE leaves the Authorization header out.
        val token = when (params.granularity) {
            Granularity.USER -> activityRecognition.remoteService.fetchToken(
                RemoteService.Stub(
                    TokenScope.USER,
                    params.path
                )
            )
            Granularity.USER_OR_APP -> activityRecognition.remoteService.fetchToken(
                RemoteService.Stub(
                    TokenScope.USER_OR_APP,
                    params.path
                )
            )
            Granularity.APP -> activityRecognition.authConfig.accessToken
            Granularity.NONE -> null
        }
        // Absolute paths are used as given; otherwise baseUrl is prefixed, with a null baseUrl
        // treated as empty, so base "A" and path "/x" give "A/x".
        val url = "${(if (params.isAbsoluteUrl) null else activityRecognition.baseUrl) ?: ""}${params.path}"
        // Null values such as a missing token are dropped; because of the plus, an extraHeaders
        // entry with the same key replaces the built header.
        val headers = filterNotNullValues(
            mapOf(
                HttpHeaders.Authorization to token?.let { "Bearer $it" },
                HttpHeaders.UserAgent to "${activityRecognition.appName}/${activityRecognition.appVersion} (${activityRecognition.deviceModel}; Android ${activityRecognition.osVersion})",
                "X-Api-Key" to apiKey
            )
        ) + params.extraHeaders
        httpClient.request {
            this.url(url)
            this.method = params.requestMethod
            headers(HeadersAppender(headers))

            when {
                // Form encoding is declared whenever queryParams is non-empty, even if an explicit
                // body is set.
                params.queryParams.isEmpty() -> contentType(ContentType.Application.Json)
                else -> contentType(ContentType.Application.FormUrlEncoded)
            }

            params.parameters.forEach { parameter(it.first, it.second) }

            // An explicit body wins; queryParams become the form body only when body is null, and
            // pairs with null values are skipped.
            params.body?.let {
                setBody(it)
            } ?: run {
                if (params.queryParams.isNotEmpty()) {
                    val parametersBuilder = ParametersBuilder()

                    params.queryParams.forEach { param ->
                        param.second?.let { parametersBuilder.append(param.first, it) }
                    }
                    setBody(FormDataContent(parametersBuilder.build()))
                }
            }
        }
    }.getOrElse { exception ->
        throw handleError(exception).toAppException(params.reportErrors)
    }

    // Body decoding runs outside runCatching, so its exceptions skip handleError.
    return ApiResponse(response.headers, response.call.body<OnboardingMetadataDTO>())
}
