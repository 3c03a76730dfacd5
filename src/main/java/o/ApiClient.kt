/*
 * Sends a request described by a RequestParams through a ktor HttpClient and turns any failure
 * into the app's exception types. fetchCardBalance picks a token by auth type, then builds the
 * URL, headers, query, content type and body. Failures go through handleError, which logs via
 * transitionTypes and wraps ResponseException into RepositoryException. toStarbucksException then
 * maps the result by status code and the request's errorContext flag.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.CardBalanceDTO
import com.jaldara.emea.base_kmm.utils.errors.AuthException
import com.jaldara.emea.base_kmm.utils.errors.RepositoryException
import com.jaldara.emea.base_kmm.utils.errors.StarbucksException
import com.jaldara.emea.base_kmm.utils.errors.UnknownNetworkException
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.Parameters
import io.ktor.http.contentType

@Suppress("MemberVisibilityCanBePrivate", "CanBeParameter", "unused")
class ApiClient(
    val activityRecognition: ApiClientSettings,
    val httpClient: HttpClient,
    private val transitionTypes: TransitionTypes
) {

    // The settings and the HttpClient under the names other callers use
    val context get() = activityRecognition
    val configuration get() = activityRecognition
    val config get() = activityRecognition
    val client get() = httpClient
    val authManager get() = activityRecognition
    fun configuration() = activityRecognition
    fun httpClient() = httpClient

    suspend fun fetchCardBalance(request: RequestParams): ApiResponse<CardBalanceDTO> {
        val response = runCatching {
            val key = context.credentials.apiKey
            // USER and USER_OR_APP ask the token provider for a token scoped to the request path,
            // APP reuses the stored access token, and NONE leaves the token null so no
            // Authorization header is sent.
            val token = when (request.authType) {
                AuthType.USER -> context.tokenProvider.getToken(TokenProvider.TokenRequest(TokenType.USER, request.path))
                AuthType.USER_OR_APP -> context.tokenProvider.getToken(TokenProvider.TokenRequest(TokenType.USER_OR_APP, request.path))
                AuthType.APP -> context.credentials.accessToken
                AuthType.NONE -> null
            }
            // Absolute request paths are used without the base URL
            val baseUrl = context.baseUrl.takeUnless { request.isAbsoluteUrl } ?: ""

            client.request("$baseUrl${request.path}") {
                method = request.method

                // Because map plus lets later entries win, a header from request.extraHeaders()
                // with the same name replaces the Authorization, User-Agent or X-Api-Key value
                // built here.
                val customHeaders = mapOf(
                    HttpHeaders.Authorization to token?.let { "Bearer $it" },
                    HttpHeaders.UserAgent to "${context.appName}/${context.appVersion} (${context.deviceModel}; Android ${context.osVersion})",
                    "X-Api-Key" to key
                ).filterNotNullValues() + request.extraHeaders()

                headers {
                    // Entries whose value is null are skipped, so an extra header can be omitted
                    // by leaving its value null.
                    customHeaders.forEach { (key, value) -> value?.let { append(key, it) } }
                }
                // The content type is JSON unless form parameters exist; a request with one form
                // pair is sent as form-urlencoded even if it also carries a body.
                contentType(if (request.formParameters().isEmpty()) ContentType.Application.Json else ContentType.Application.FormUrlEncoded)
                request.parameters().forEach { parameter(it.first, it.second) }

                // An explicit body takes precedence, and form parameters are only encoded when
                // there is no body and the list is not empty; otherwise nothing is set.
                request.body()?.let { body ->
                    setBody(body)
                } ?: request.formParameters().takeIf { it.isNotEmpty() }?.let { params ->
                    setBody(FormDataContent(Parameters.build {
                        params.forEach { (key, value) -> value?.let { append(key, it) } }
                    }))
                }
            }
        }.getOrElse { error ->
            throw wrapError(parseError(error), request.errorContext)
        }
        // Decoding the body runs outside runCatching, so a decoding error reaches the caller
        // without passing through parseError and wrapError.
        return ApiResponse(response.headers, response.body())
    }

    /**
     * Logs the error and wraps ktor response errors into [RepositoryException]
     */
    suspend fun handleError(error: Throwable): Throwable = when (error) {
        is ResponseException -> {
            val response = error.response
            val errorInfo = ErrorInfoFactory.errorInfo(response)
            // When the status code is null, an empty string is logged under the RESPONSE tag.
            transitionTypes.logTransition(
                TransitionTypesTag.RESPONSE,
                errorInfo.statusCode()?.toString() ?: ""
            )
            RepositoryException(errorInfo)
        }
        else -> {
            transitionTypes.logTransition(TransitionTypesTag.RESPONSE, error.message ?: "")
            error
        }
    }

    /**
     * Maps [RepositoryException] to proper one depending on status code and [forceAuth]
     */
    private fun mapRepositoryException(
        forceAuth: Boolean,
        error: RepositoryException
    ): Throwable = when {
        // The AUTH_ERROR match is checked before the status code, so it yields AuthException
        // whatever the status is.
        error.errorInfo.matches(ApiErrorCode.AUTH_ERROR.invoke()) -> AuthException(error.errorInfo)
        else -> when (error.errorInfo.statusCode()) {

            // With forceAuth false, a 403 stays a RepositoryException; with forceAuth true it
            // becomes AuthException. A 404, or a null status, falls to the last branch and becomes
            // UnknownNetworkException.
            400, 403 -> if (forceAuth) AuthException(error.errorInfo) else error
            401 -> AuthException(error.errorInfo)
            500, 304 -> error
            else -> UnknownNetworkException()
        }
    }

    /**
     * Maps exception to [StarbucksException]
     */
    fun Throwable.toStarbucksException(forceAuth: Boolean): Throwable =
        when (this) {
            is RepositoryException -> mapRepositoryException(
                forceAuth,
                this
            )
            is StarbucksException -> this
            else -> UnknownNetworkException()
        }

    // handleError and toStarbucksException under the names the request code calls them by
    suspend fun mapError(error: Throwable) = handleError(error)
    /**
     * This is the alias fetchCardBalance uses before wrapError.
     */
    suspend fun parseError(error: Throwable) = handleError(error)
    suspend fun mapException(error: Throwable) = handleError(error)
    suspend fun onFailure(error: Throwable) = handleError(error)
    suspend fun handleFailure(error: Throwable) = handleError(error)
    fun toApiException(error: Throwable, forceAuth: Boolean) = error.toStarbucksException(forceAuth)
    fun wrapError(error: Throwable, forceAuth: Boolean) = error.toStarbucksException(forceAuth)
    fun toAppException(error: Throwable, forceAuth: Boolean) = error.toStarbucksException(forceAuth)
    fun createException(error: Throwable, forceAuth: Boolean) = error.toStarbucksException(forceAuth)

    @JvmName("mapErrorOf")
    fun Throwable.mapError(forceAuth: Boolean) = toStarbucksException(forceAuth)

    /**
     * This extension compiles to the same JVM signature as toApiException(error, forceAuth), a
     * Throwable and a Boolean, so it needs a distinct JvmName to compile.
     */
    @JvmName("toApiExceptionOf")
    fun Throwable.toApiException(forceAuth: Boolean) = toStarbucksException(forceAuth)

    @JvmName("toAppExceptionOf")
    fun Throwable.toAppException(forceAuth: Boolean) = toStarbucksException(forceAuth)
}
