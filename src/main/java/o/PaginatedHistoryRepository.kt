/*
 * Fetches one page of the user's card history from "v1/me/cards/history" through the ApiClient's
 * Ktor client and returns the response headers with the decoded PaginatedHistoryDTO.
 * getPaginatedHistory builds a RequestParams from the paging values and the optional
 * If-Modified-Since value, then wraps token lookup, header assembly and sending in a suspend
 * lambda. The lambda runs once; if that attempt fails with a forbidden or auth error, a refresh is
 * requested for the request's granularity and the lambda runs one more time, whose errors reach
 * the caller.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.PaginatedHistoryDTO
import com.jaldara.emea.base_kmm.utils.errors.AuthException
import com.jaldara.emea.base_kmm.utils.errors.RepositoryException
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters
import io.ktor.http.contentType
import io.ktor.util.reflect.typeInfo

class PaginatedHistoryRepository(private val apiClient: ApiClient) : PaginatedHistoryApi {

    override suspend fun getPaginatedHistory(
        ifModifiedSince: String?,
        offset: Int,
        limit: Int
    ): ApiResponse<PaginatedHistoryDTO> {

        // deal with headers
        val headers = mutableListOf<Pair<String, String>>().apply {
            // The header is sent only when the caller passes a value, so a null asks for an
            // unconditional fetch.
            if (ifModifiedSince != null) {
                add("If-Modified-Since" to ifModifiedSince)
            }
        }
        // deal with query params
        val queryParams = listOf(
            "offset" to offset,
            "limit" to limit
        )
        // Built once and read by both the lambda and the retry branch, so both attempts use the
        // same path, granularity and paging values.
        val params = RequestParams(
            path = "v1/me/cards/history",
            granularity = Granularity.USER_TOKEN,
            httpMethod = HttpMethod.Get,
            headers = headers,
            parameters = queryParams
        )

        // Kept as a lambda so the retry repeats token lookup and header building rather than
        // reusing the first attempt's values. Deserialization sits outside the inner try, so a
        // decoding failure, or a null body cast to the non-null DTO, skips toAppException and is
        // rethrown by the outer catch.
        val requestFunction: suspend () -> ApiResponse<PaginatedHistoryDTO> = {
            val httpResponse = try {
                val xApiKey = apiClient.activityRecognition.session.accessToken
                // With USER_TOKEN set above, the USER-scope branch is the one taken here; the
                // other branches serve other granularities.
                val token = when (params.granularity) {
                    Granularity.USER_TOKEN ->
                        apiClient.activityRecognition.remoteService.requestToken(
                            RemoteService.TokenRequest(
                                TokenScope.USER,
                                params.path
                            )
                        )

                    Granularity.USER_OR_APP_TOKEN ->
                        apiClient.activityRecognition.remoteService.requestToken(
                            RemoteService.TokenRequest(
                                TokenScope.USER_OR_APP,
                                params.path
                            )
                        )

                    Granularity.RICH_CONTENT_DEV_ENV -> apiClient.activityRecognition.session.refreshToken
                    Granularity.NONE -> null
                    else -> null
                }
                // the base URL is only prepended when the flag is not set
                val url =
                    ((if (params.requiresAuth) null else apiClient.activityRecognition.baseUrl) ?: "") + params.path
                val combinedHeaders = filterNotNullValues(
                    mapOf(
                        HttpHeaders.Authorization to run {
                            // For example, a token "abc" becomes "Bearer abc"; with no token the
                            // Authorization value is null.
                            if (token != null) "Bearer $token" else null
                        },
                        HttpHeaders.UserAgent to run {
                            "${apiClient.activityRecognition.appName}/${apiClient.activityRecognition.appVersion} " +
                                "(${apiClient.activityRecognition.deviceModel}; Android " +
                                "${apiClient.activityRecognition.osVersion})"
                        },
                        "X-Api-Key" to xApiKey
                    )
                ) + params.headers
                apiClient.httpClient.request {
                    url(url)
                    method = params.httpMethod
                    headers {
                        // Removes any headers already on the request builder, so only the combined
                        // set is sent.
                        clear()
                        combinedHeaders.forEach { (key, value) -> append(key, value) }
                    }
                    // BODY
                    if (params.queryParams.isEmpty()) {
                        // The content type depends on params.queryParams, not on the offset and
                        // limit pairs in params.parameters.
                        contentType(ContentType.Application.Json)
                    } else {
                        contentType(ContentType.Application.FormUrlEncoded)
                    }
                    // Offset and limit go on the URL; for example, offset 20 and limit 10 add
                    // "offset=20&limit=10" to the query string.
                    params.parameters.forEach { parameter(it.first, it.second) }
                    // An explicit body takes precedence; otherwise non-null queryParams entries
                    // become a form body, and with none no body is set.
                    params.body?.let { setBody(it) } ?: run {
                        if (params.queryParams.isNotEmpty()) {
                            setBody(
                                FormDataContent(
                                    Parameters.build {
                                        params.queryParams.forEach { (key, value) ->
                                            if (value != null) append(key, value)
                                        }
                                    }
                                )
                            )
                        }
                    }
                }
            } catch (t: Throwable) {
                // Any failure while getting the token or sending, including network errors, is
                // converted through handleError and toAppException, carrying params.retryable.
                throw apiClient.toAppException(apiClient.handleError(t), params.retryable)
            }
            // Deserialization
            val responseHeaders = httpResponse.headers
            val responseBody = httpResponse.call.bodyNullable(typeInfo<PaginatedHistoryDTO>()) as PaginatedHistoryDTO
            ApiResponse(
                responseHeaders,
                responseBody
            )
        }

        return try {
            requestFunction.invoke()
        } catch (e: Throwable) {
            // Because && binds tighter than ||, this matches a RepositoryException whose error
            // matches FORBIDDEN, or any AuthException; everything else is rethrown unchanged.
            if (e is RepositoryException && e.error.matches(ErrorCode.FORBIDDEN.invoke()) || e is AuthException) {
                // handle auth error.
                // The first attempt was rejected, so refresh the token for the request's granularity.
                when (params.granularity) {
                    // The refresh result is not used here; the retried lambda requests its USER
                    // token again.
                    Granularity.USER_TOKEN ->
                        apiClient.activityRecognition.remoteService.requestToken(
                            RemoteService.TokenRequest(
                                TokenScope.REFRESH_USER,
                                params.path
                            )
                        )

                    Granularity.USER_OR_APP_TOKEN ->
                        apiClient.activityRecognition.remoteService.requestToken(
                            RemoteService.TokenRequest(
                                TokenScope.REFRESH_USER_OR_APP,
                                params.path
                            )
                        )

                    Granularity.RICH_CONTENT_DEV_ENV -> apiClient.activityRecognition.session.refreshToken
                    // With no granularity nothing is refreshed, but the request is still retried
                    // once.
                    Granularity.NONE -> Unit
                    else -> Unit
                }
                // Retry the request with the refreshed token
                return requestFunction.invoke()
            } else throw e
        }
    }
}
