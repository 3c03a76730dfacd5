/*
 * Sends device registration and device-action reports to the backend as POST requests. Each public
 * function builds a RequestParams and passes it to execute. execute calls send once and, after a
 * forbidden repository error or an AuthException, may refresh the token for the request's
 * granularity and then sends once more. send builds the URL, headers, content type, parameters and
 * body, and rethrows any error after passing it through the client's mapError and wrapError.
 */
@file:JvmName("DeviceApi")

package o

import com.jaldara.emea.base_kmm.data.vo.RegisterDeviceDTO
import com.jaldara.emea.base_kmm.data.vo.ReportDeviceActionDTO
import com.jaldara.emea.base_kmm.utils.errors.AuthException
import com.jaldara.emea.base_kmm.utils.errors.RepositoryException
import io.ktor.client.call.body
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters
import io.ktor.http.contentType

suspend fun registerDevice(stateSource: LocationApiClientHolder, dto: RegisterDeviceDTO) {
    val params = RequestParams(
        path = "v1/me/devices/register",
        granularity = Granularity.USER_TOKEN,
        httpMethod = HttpMethod.Post,
        body = dto
    )
    execute(stateSource, params).checkSuccess()
}

/**
 * Unlike registerDevice, this adds the JSON content-type header from ContentTypes to the request's
 * own headers, which send appends after the auth headers.
 */
suspend fun reportDeviceAction(stateSource: LocationApiClientHolder, dto: ReportDeviceActionDTO) {
    val params = RequestParams(
        path = "v1/me/devices/reporting/report",
        granularity = Granularity.USER_TOKEN,
        httpMethod = HttpMethod.Post,
        body = dto,
        headers = mutableListOf(ContentTypes.JsonContentType.header)
    )
    execute(stateSource, params).checkSuccess()
}

// The client sends with expectSuccess, so a non-success status has already been thrown (and mapped)
// by send; a response that reaches here is a success and its body is returned.
private fun <T> ApiResponse<T>.checkSuccess(): T = body

/**
 * At most one retry happens: the second send is outside the try, so its failure goes to the caller
 * unchanged. The holder's stateSource is the ApiClient used for both attempts.
 */
private suspend fun execute(stateSource: LocationApiClientHolder, params: RequestParams) = stateSource.stateSource.let { apiClient ->

    try {
        send(apiClient, params)

    } catch (error: Throwable) {
        // Only these two errors lead to a retry; every other error is rethrown as is. A
        // granularity with no branch here, such as USER_TOKEN, skips the refresh and goes straight
        // to the retry.
        if (((error is RepositoryException && error.errorInfo.matches(ApiErrorCode.FORBIDDEN())) || error is AuthException)) {
            // reset/refresh tokens
            when (params.granularity) {

                Granularity.USER -> {
                    // refresh user token
                    apiClient.activityRecognition.remoteService.refresh(RemoteService.RefreshRequest(TokenScope.REFRESH_USER, params.path))
                }
                Granularity.USER_OR_APP -> {
                    // refresh user-or-app token
                    apiClient.activityRecognition.remoteService.refresh(RemoteService.RefreshRequest(TokenScope.REFRESH_USER_OR_APP, params.path))
                }
                Granularity.APP -> {
                    // read the current token
                    apiClient.activityRecognition.credentials.appToken()
                }
                else -> {}
            }

            // retry request
            send(apiClient, params)

        } else
            throw error // propagate remaining errors
    }
}

private suspend fun send(apiClient: ApiClient, params: RequestParams): ApiResponse<Unit> {
    val response = try {
        val apiKey = apiClient.activityRecognition.credentials.apiKey

        // complete auth headers
        val token = when (params.granularity) {
            Granularity.NONE -> null
            Granularity.USER -> {
                // request a user-specific token
                apiClient.activityRecognition.remoteService.fetch(RemoteService.TokenRequest(TokenScope.USER, params.path))
            }

            Granularity.USER_OR_APP -> {
                // request a user-or-app token
                apiClient.activityRecognition.remoteService.fetch(RemoteService.TokenRequest(TokenScope.USER_OR_APP, params.path))
            }

            Granularity.APP -> {
                // just use the current token
                apiClient.activityRecognition.credentials.appToken()
            }
        }

        // complete endpoint url
        val baseUrl = apiClient.activityRecognition.baseUrl.takeUnless { params.authRequired }
        // When params.authRequired is true, the base URL is dropped and the path alone becomes the
        // URL. Otherwise the path is appended with no separator added, so the base URL must supply
        // any trailing slash.
        val urlString = "${baseUrl ?: ""}${params.path}"

        // Authorization is null when no token was obtained, as with NONE, and filterNotNullValues
        // then drops it, so the header is left out rather than sent empty.
        val authHeaders = mapOf(
            HttpHeaders.Authorization to token?.let { "Bearer $it" },
            HttpHeaders.UserAgent to "${apiClient.activityRecognition.appName}/${apiClient.activityRecognition.appVersion} (${apiClient.activityRecognition.deviceModel}; Android ${apiClient.activityRecognition.osVersion})",
            "X-Api-Key" to apiKey
        )

        // requests with form parameters are sent x-www-form-urlencoded
        val completeHeaders = authHeaders.filterNotNullValues() + params.headers

        apiClient.httpClient().request(urlString) {

            method = params.httpMethod

            // complete headers
            headers {
                // Clearing first discards headers already set in the builder, so only the auth
                // headers followed by params.headers are sent.
                clear()
                completeHeaders.forEach { (key, value) -> append(key, value) }
            }

            // A non-empty queryParams list selects form encoding; otherwise JSON is declared, even
            // for requests with no body.
            if (params.queryParams.isNotEmpty())
                contentType(ContentType.Application.FormUrlEncoded)
            else
                contentType(ContentType.Application.Json)

            // complete simple parameters
            params.parameters.forEach { (key, value) ->
                parameter(key, value)
            }

            // complete body
            if (params.body != null)
                // A body takes precedence over queryParams; the form body is built only when body
                // is null.
                setBody(params.body)
            else if (params.queryParams.isNotEmpty())
                setBody(FormDataContent(Parameters.build {
                    // Pairs whose value is null are skipped, so such keys never appear in the
                    // form.
                    params.queryParams.forEach { if (it.second != null) append(it.first, it.second!!) }
                }))

        }

    } catch (error: Throwable) {
        // record, translate and propagate the error
        throw apiClient.mapError(error).let {
            // wrapError receives the mapped error together with params.forceAuth, and its result
            // is what gets thrown.
            apiClient.wrapError(it, params.forceAuth)
        }
    }
    // The body is read as Unit, so only the response headers carry data back.
    return ApiResponse(response.headers, response.body<Unit>())
}
