/*
 * Sends one HTTP request described by RequestParams through the ApiClient's Ktor client and
 * decodes the response into a ProfileDTO. The auth mode picks the bearer token. The config
 * supplies the base URL, user agent and API key, and the params supply the method, headers, query
 * parameters and body. Building and executing the request run inside runCatching. On success the
 * response headers and decoded body are wrapped in ApiResponse; on failure the error passes
 * through handleError and is thrown.
 */
package o

import com.jaldara.emea.account_kmm.models.ProfileDTO
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.Parameters
import io.ktor.http.ParametersBuilder
import io.ktor.http.contentType

public suspend fun ApiClient.fetchProfile(params: RequestParams): ApiResponse<ProfileDTO> {
    val result: Result<HttpResponse> = runCatching {
        val apiKey: String = config.session.apiKey
        // The bearer token depends on the authorization mode of the request.
        val token: String? = when (params.authMode) {
            AuthMode.USER -> config.tokenProvider.getToken(TokenProvider.Request(TokenType.USER, params.path))
            AuthMode.USER_OR_APP -> config.tokenProvider.getToken(TokenProvider.Request(TokenType.USER_OR_APP, params.path))
            // APP mode reuses the session's stored access token instead of asking the token
            // provider.
            AuthMode.APP -> config.session.accessToken
            AuthMode.NONE -> null
        }
        // With isAbsoluteUrl the base URL is skipped, so path must hold the full URL.
        val apiUrl: String = config.baseUrl.takeUnless { params.isAbsoluteUrl } ?: ""

        val urlString: String = apiUrl + params.path

        // A null Authorization value is dropped, so NONE mode sends no such header; extraHeaders
        // is added last, so any key it repeats replaces the default value.
        val combinedHeaders: Map<String, String> = filterNotNullValues(
            mapOf(
                HttpHeaders.Authorization to (if (token != null) "Bearer $token" else null),
                HttpHeaders.UserAgent to "${config.appName}/${config.appVersion} (${config.deviceModel}; Android ${config.osVersion})",
                "X-Api-Key" to apiKey
            )
        ) + params.extraHeaders

        val client: HttpClient = httpClient
        val statement: HttpStatement = client.prepareRequest {
            url(urlString)
            method = params.method

            // The lambda clears the builder first, so exactly the entries of combinedHeaders are
            // sent.
            headers(HeaderCopyingLambda(combinedHeaders))

            // Non-empty queryParams selects form encoding even when a body is also set; otherwise
            // JSON is declared.
            if (params.queryParams.isNotEmpty()) {
                contentType(ContentType.Application.FormUrlEncoded)
            } else {
                contentType(ContentType.Application.Json)
            }

            // Parameters will be added to the URL as a query string.
            for (pair in params.parameters) {
                parameter(pair.component1(), pair.component2())
            }

            params.body?.let { setBody(it) } // Set a request body, if applicable.

            // For applicable requests, these query parameters will be added to the request as
            // url-encoded form data.
            if (params.body == null && params.queryParams.isNotEmpty()) {
                val parametersBuilder: ParametersBuilder = ParametersBuilder()
                // Inside this loop, params names each value and shadows the function parameter;
                // pairs whose value is null are skipped.
                for ((name, params) in params.queryParams) {
                    if (params != null) {
                        parametersBuilder.append(name, params)
                    }
                }
                val parameters: Parameters = parametersBuilder.build()
                val content: FormDataContent = FormDataContent(parameters)
                setBody(content)
            }
        }

        statement.execute()
    }

    // Only errors from building and executing the request are caught; a failure while decoding
    // ProfileDTO is thrown directly, not through handleError.
    return result.fold(
        onSuccess = { response ->
            val headers: Headers = response.headers
            val body: ProfileDTO = response.body<ProfileDTO>()

            ApiResponse(headers, body)
        },
        onFailure = { e ->
            throw handleError(e).toApiException(params.shouldReport())
        }
    )
}
