/*
 * Sends four account requests through the ApiClient and retries each once after a token refresh.
 * Each public method builds RequestParams and passes them to a private top-level helper that runs
 * client.execute with the expected response type. A failure that is a RepositoryException matching
 * FORBIDDEN, or any AuthException, triggers refreshToken and then one more call with the same
 * params. refreshToken chooses its action from the params' tokenScope. Any other throwable is
 * rethrown unchanged.
 */
package o

import com.jaldara.emea.account_kmm.models.ProfileDTO
import com.jaldara.emea.base_kmm.data.vo.NewAccountRequirementDTO
import com.jaldara.emea.base_kmm.data.vo.ResetPasswordDTO
import com.jaldara.emea.base_kmm.data.vo.UserRegistrationDTO
import com.jaldara.emea.base_kmm.data.vo.ValidatePasswordDTO
import com.jaldara.emea.base_kmm.utils.errors.AuthException
import com.jaldara.emea.base_kmm.utils.errors.RepositoryException
import io.ktor.http.HttpMethod

class AccountRequirementApi(private val apiClient: ApiClient) {


    suspend fun registerUser(
        user: UserRegistrationDTO,
        market: String,
        platform: String
    ): NewAccountRequirementDTO {
        // Market and platform go in the query string, while the registration DTO is sent as the
        // JSON body.
        val params = RequestParams(
            path = "v1/account/create",
            httpMethod = HttpMethod.Post,
            tokenScope = Granularity.USER_OR_APP_TOKEN,
            headers = listOf(ContentTypes.JsonContentType.header),
            body = user,
            queryParams = listOf(("market" to market), ("platform" to platform)),
        )
        // The try is an expression, so `.data` is read from whichever call succeeded, either the
        // first attempt or the retry.
        return try {
            createAccount(client = apiClient, params)
        } catch (t: Throwable) {
            if ((t is RepositoryException && t.errorInfo.matches(ApiErrorCode.FORBIDDEN())) || t is AuthException) {
                refreshToken(params)
                // The retry sits outside the try, so if it fails, that error reaches the caller
                // with no further refresh.
                createAccount(client = apiClient, params)
            } else {
                throw t
            }
        }.data
    }

    suspend fun resetPassword(resetPassword: ResetPasswordDTO, locale: String) {
        val params = RequestParams(
            path = "v1/login/forgot-password",
            httpMethod = HttpMethod.Post,
            tokenScope = Granularity.USER_OR_APP_TOKEN,
            headers = listOf(ContentTypes.JsonContentType.header),
            body = resetPassword,
            queryParams = listOf(("locale" to locale)),
        )
        // The response carries Unit, so `.data` is evaluated and then discarded.
        try {
            forgotPassword(client = apiClient, params)
        } catch (t: Throwable) {
            if ((t is RepositoryException && t.errorInfo.matches(ApiErrorCode.FORBIDDEN())) || t is AuthException) {
                refreshToken(params)
                forgotPassword(client = apiClient, params)
            } else {
                throw t
            }
        }.data
    }

    suspend fun validatePassword(validatePassword: ValidatePasswordDTO) {
        // USER_TOKEN scope means a failure here refreshes with REFRESH_USER, not
        // REFRESH_USER_OR_APP.
        val params = RequestParams(
            path = "v1/me/login/validate-password",
            httpMethod = HttpMethod.Post,
            tokenScope = Granularity.USER_TOKEN,
            headers = listOf(ContentTypes.JsonContentType.header),
            body = validatePassword,
        )
        try {
            validatePasswordRequest(client = apiClient, params)
        } catch (t: Throwable) {
            // This splits the shared retry condition into branches: a RepositoryException retries
            // only on FORBIDDEN, an AuthException always retries, and anything else is rethrown.
            // The outcome matches the other methods.
            when (t) {
                is RepositoryException -> {
                    if (t.errorInfo.matches(ApiErrorCode.FORBIDDEN())) {
                        refreshToken(params)
                        validatePasswordRequest(client = apiClient, params)
                    } else {
                        throw t
                    }
                }

                is AuthException -> {
                    refreshToken(params)
                    validatePasswordRequest(client = apiClient, params)
                }

                else -> {
                    throw t
                }
            }
        }.data
    }

    suspend fun getProfile(): ProfileDTO {
        // A GET with no headers or body, so only the path and token scope shape the request.
        val params = RequestParams(
            path = "v1/me/profile",
            httpMethod = HttpMethod.Get,
            tokenScope = Granularity.USER_TOKEN,
        )
        return try {
            fetchProfile(client = apiClient, params)
        } catch (t: Throwable) {
            if ((t is RepositoryException && t.errorInfo.matches(ApiErrorCode.FORBIDDEN())) || t is AuthException) {
                refreshToken(params)
                fetchProfile(client = apiClient, params)
            } else {
                throw t
            }
        }.data
    }

    // Refreshes the token matching the request's scope before the request is retried once.
    private suspend fun refreshToken(params: RequestParams) {
        // The refresh request carries `params.toRequestData()`, so the refresh call knows which
        // request is about to be retried.
        when (params.tokenScope) {
            Granularity.USER_TOKEN -> {
                apiClient.activityRecognition.remoteService.refresh(
                    RemoteService.RefreshRequest(
                        scope = TokenScope.REFRESH_USER,
                        params = params.toRequestData()
                    )
                )
            }

            Granularity.USER_OR_APP_TOKEN -> {
                apiClient.activityRecognition.remoteService.refresh(
                    RemoteService.RefreshRequest(
                        scope = TokenScope.REFRESH_USER_OR_APP,
                        params = params.toRequestData()
                    )
                )
            }

            // For APP_TOKEN the session store is cleared instead of refreshed. No method in this
            // class uses that scope. Any other scope does nothing, so the retry runs with the same
            // token.
            Granularity.APP_TOKEN -> {
                apiClient.activityRecognition.sessionStore.clear()
            }

            else -> {
            }
        }
    }
}

// The four calls, each decoding its response body.
private suspend fun createAccount(client: ApiClient, params: RequestParams) = client.execute<NewAccountRequirementDTO>(params)

/**
 * The body is decoded as Unit because callers ignore the result.
 */
private suspend fun forgotPassword(client: ApiClient, params: RequestParams) = client.execute<Unit>(params)

private suspend fun validatePasswordRequest(client: ApiClient, params: RequestParams) = client.execute<Unit>(params)

private suspend fun fetchProfile(client: ApiClient, params: RequestParams) = client.execute<ProfileDTO>(params)
